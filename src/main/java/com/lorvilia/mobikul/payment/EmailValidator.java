package com.lorvilia.mobikul.payment;

import java.util.regex.Pattern;

/**
 * The e-mail address pattern the forms check against: local part, "@", and a domain with at
 * least one dot.
 */
public class EmailValidator {

    /**
     * Use matcher(...).matches() for a whole-string check, since find() would accept text around
     * an address.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    /**
     * An alias: both names refer to the same compiled Pattern.
     */
    public static final Pattern pattern = EMAIL_PATTERN;
}
