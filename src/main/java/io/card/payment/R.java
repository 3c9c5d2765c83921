package io.card.payment;

public final class R {
    public static final class drawable {
        public static final int cio_card_io_logo=0x7f020068;
        public static final int cio_ic_amex=0x7f020069;
        public static final int cio_ic_discover=0x7f02006a;
        public static final int cio_ic_jcb=0x7f02006b;
        public static final int cio_ic_mastercard=0x7f02006c;
        public static final int cio_ic_paypal_monogram=0x7f02006d;
        public static final int cio_ic_visa=0x7f02006e;
        public static final int cio_paypal_logo=0x7f02006f;
    }
}
