/*
 * Connects the create-account screen's views to a CreateAccountFormData model and a SignUpHelper
 * presenter, in both directions. Setting the model or the presenter, or a property change reported
 * by the model, ORs bits into mDirtyFlags and asks for a rebind. executeBindings then consumes
 * those bits to copy model text and visibility flags onto the views. Text watchers and a checkbox
 * listener write user edits back into the model. Clicks on four views are routed by numeric source
 * id through _internalCallbackOnClick to the presenter, which is read at click time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.SignUpHelper;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor with
 * this as its target reports its click here, tagged with its own source id.
 */
public class CreateAccountBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of the two views found by id (scroll_view, category_progress) to their
     * slots in the bindings array; the static block below fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText confirmPassword;
    public final EditText dob;
    public final EditText emailAddress;
    public final EditText firstName;
    public final Spinner genderSpinner;
    /**
     * Clicks on this view reach the presenter as onClickPasswordToggle(view, true), not as a
     * calendar action; see the listener wiring in executeBindings.
     */
    public final ImageView calendarIcon;
    public final ImageView calendarClearIcon;
    public final EditText lastName;
    public final EditText middleName;
    public final EditText mobile;
    public final EditText password;
    public final EditText prefix;
    public final Spinner prefixSpinner;
    public final Button submitButton;
    /**
     * One of the two views located through sViewsWithIds, so the constructor leaves its tag
     * untouched.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout sellerLayout;
    public final EditText shopName;
    public final EditText shopUrl;
    public final CheckBox signUpAsSellerCheckBox;
    public final EditText suffix;
    public final Spinner suffixSpinner;
    public final EditText taxVat;
    public final ProgressBar categoryProgress;
    // the names the form validation (CreateAccountFormData) uses for these views
    public final EditText confirmPasswordField;
    public final EditText passwordField;
    public final EditText emailField;
    public final Spinner genderField;
    public final EditText taxVatField;
    public final EditText dobField;
    public final EditText suffixField;
    public final EditText mobileField;
    public final EditText lastNameField;
    public final EditText firstNameField;
    public final EditText prefixField;
    public final EditText shopUrlField;
    /**
     * Private containers and labels that executeBindings changes only through their visibility.
     */
    private final RelativeLayout headerLayout;
    private final LinearLayout prefixLayout;
    private final LinearLayout suffixLayout;
    private final TextView dobLabel;
    private final TextView taxLabel;
    private final TextView genderLabel;
    private final LinearLayout genderLayout;
    private final TextView mobileLabel;
    private final LinearLayout prefixOptionsLayout;
    private final TextView middleNameLabel;
    private final LinearLayout suffixContainer;
    /**
     * The four click listeners carry source ids 4, 1, 3 and 2 in declaration order; the switch in
     * _internalCallbackOnClick depends on those ids.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener dobClickListener;
    private final View.OnClickListener calendarCloseListener;
    private final View.OnClickListener passwordToggleListener;
    /**
     * May be null until setFormData is called; every inverse listener and executeBindings check
     * for null before using it.
     */
    private CreateAccountFormData formData;
    /**
     * Read fresh on each click, so changing it needs no view rebinding.
     */
    private SignUpHelper presenter;
    /**
     * Copies the confirm-password box text into the model on every text change; when no model is
     * set, the edit is dropped.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into a String before it is stored in the
            // model.
            String confirmPasswordTxt = TextViewBindingAdapter.getTextString(confirmPassword);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setConfirmPassword(confirmPasswordTxt);
            }

        }
    };
    /**
     * Same pattern as the other text listeners: the dob box text goes to setDob, and a null model
     * skips the write.
     */
    private InverseBindingListener dobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dobTxt = TextViewBindingAdapter.getTextString(dob);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setDob(dobTxt);
            }

        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailAddrTxt = TextViewBindingAdapter.getTextString(emailAddress);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setEmailAddr(emailAddrTxt);
            }

        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstNameTxt = TextViewBindingAdapter.getTextString(firstName);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setFirstName(firstNameTxt);
            }

        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameTxt = TextViewBindingAdapter.getTextString(lastName);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setLastName(lastNameTxt);
            }

        }
    };
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String middleNameTxt = TextViewBindingAdapter.getTextString(middleName);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setMiddleName(middleNameTxt);
            }

        }
    };
    private InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileTxt = TextViewBindingAdapter.getTextString(mobile);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setMobile(mobileTxt);
            }

        }
    };
    /**
     * Feeds the main password box into setPassword; confirm-password has its own listener above.
     */
    private InverseBindingListener dummyPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordTxt = TextViewBindingAdapter.getTextString(password);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setPassword(passwordTxt);
            }

        }
    };
    private InverseBindingListener prefixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prefixTxt = TextViewBindingAdapter.getTextString(prefix);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setPrefix(prefixTxt);
            }

        }
    };
    private InverseBindingListener shopNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vendorNameTxt = TextViewBindingAdapter.getTextString(shopName);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setShopName(vendorNameTxt);
            }

        }
    };
    private InverseBindingListener shopUrlListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vendorUrlTxt = TextViewBindingAdapter.getTextString(shopUrl);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setShopURL(vendorUrlTxt);
            }

        }
    };
    /**
     * Unlike the text listeners, this reads the checkbox's boolean checked state and stores it
     * with setSignUpAsSeller.
     */
    private InverseBindingListener sellerCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBox = signUpAsSellerCheckBox.isChecked();
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setSignUpAsSeller(checkBox);
            }

        }
    };
    private InverseBindingListener suffixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String suffixTxt = TextViewBindingAdapter.getTextString(suffix);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setSuffix(suffixTxt);
            }

        }
    };
    private InverseBindingListener taxVatListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String taxVatTxt = TextViewBindingAdapter.getTextString(taxVat);
            CreateAccountFormData formData = CreateAccountBinding.this.formData;
            if (formData != null) {
                formData.setTaxVat(taxVatTxt);
            }

        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observable slot, local field id 0, which setFormData uses
     * to watch the model.
     */
    public CreateAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 34-entry array, indices 0 to 33, with the layout's views; each cast below must
        // match the view type at that index or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.categoryProgress = (ProgressBar) bindings[33];
        this.confirmPassword = (EditText) bindings[25];
        // Clears the tag that mapBindings used to find the view, so that view's tag is free again.
        this.confirmPassword.setTag(null);
        this.dob = (EditText) bindings[14];
        this.dob.setTag(null);
        this.emailAddress = (EditText) bindings[22];
        this.emailAddress.setTag(null);
        this.firstName = (EditText) bindings[5];
        this.firstName.setTag(null);
        this.genderSpinner = (Spinner) bindings[19];
        this.genderSpinner.setTag(null);
        this.calendarIcon = (ImageView) bindings[24];
        this.calendarIcon.setTag(null);
        this.calendarClearIcon = (ImageView) bindings[26];
        this.calendarClearIcon.setTag(null);
        this.lastName = (EditText) bindings[8];
        this.lastName.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.prefixLayout = (LinearLayout) bindings[1];
        this.prefixLayout.setTag(null);
        this.suffixLayout = (LinearLayout) bindings[11];
        this.suffixLayout.setTag(null);
        this.dobLabel = (TextView) bindings[13];
        this.dobLabel.setTag(null);
        this.taxLabel = (TextView) bindings[15];
        this.taxLabel.setTag(null);
        this.genderLabel = (TextView) bindings[17];
        this.genderLabel.setTag(null);
        this.genderLayout = (LinearLayout) bindings[18];
        this.genderLayout.setTag(null);
        this.mobileLabel = (TextView) bindings[20];
        this.mobileLabel.setTag(null);
        this.prefixOptionsLayout = (LinearLayout) bindings[3];
        this.prefixOptionsLayout.setTag(null);
        this.middleNameLabel = (TextView) bindings[6];
        this.middleNameLabel.setTag(null);
        this.suffixContainer = (LinearLayout) bindings[9];
        this.suffixContainer.setTag(null);
        this.middleName = (EditText) bindings[7];
        this.middleName.setTag(null);
        this.mobile = (EditText) bindings[21];
        this.mobile.setTag(null);
        this.password = (EditText) bindings[23];
        this.password.setTag(null);
        this.prefix = (EditText) bindings[2];
        this.prefix.setTag(null);
        this.prefixSpinner = (Spinner) bindings[4];
        this.prefixSpinner.setTag(null);
        this.submitButton = (Button) bindings[31];
        this.submitButton.setTag(null);
        // No setTag(null) here or for categoryProgress, because these two are found by resource id
        // rather than by tag.
        this.scrollView = (NestedScrollView) bindings[32];
        this.sellerLayout = (LinearLayout) bindings[28];
        this.sellerLayout.setTag(null);
        this.shopName = (EditText) bindings[30];
        this.shopName.setTag(null);
        this.shopUrl = (EditText) bindings[29];
        this.shopUrl.setTag(null);
        this.signUpAsSellerCheckBox = (CheckBox) bindings[27];
        this.signUpAsSellerCheckBox.setTag(null);
        this.suffix = (EditText) bindings[10];
        this.suffix.setTag(null);
        this.suffixSpinner = (Spinner) bindings[12];
        this.suffixSpinner.setTag(null);
        this.taxVat = (EditText) bindings[16];
        this.taxVat.setTag(null);
        // The *Field aliases refer to the same view objects as the fields above, so a change made
        // through either name affects one view.
        this.confirmPasswordField = this.confirmPassword;
        this.passwordField = this.password;
        this.emailField = this.emailAddress;
        this.genderField = this.genderSpinner;
        this.taxVatField = this.taxVat;
        this.dobField = this.dob;
        this.suffixField = this.suffix;
        this.mobileField = this.mobile;
        this.lastNameField = this.lastName;
        this.firstNameField = this.firstName;
        this.prefixField = this.prefix;
        this.shopUrlField = this.shopUrl;
        // Marks the root so the binding can be found from its root view.
        setRootTag(root);
        // Each id passed here comes back as sourceId in _internalCallbackOnClick: 4 submit, 1 dob,
        // 3 calendarClearIcon, 2 calendarIcon.
        this.submitClickListener = new OnClickListener(this, 4);
        this.dobClickListener = new OnClickListener(this, 1);
        this.calendarCloseListener = new OnClickListener(this, 3);
        this.passwordToggleListener = new OnClickListener(this, 2);
        // Sets the full-refresh bit 0x8, so the first executeBindings both fills the views and
        // attaches every listener.
        invalidateAll();
    }

    static {
        // Only these two views get id-based slots; the other 32 slots are filled by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.category_progress, 33);
    }

    /**
     * Wraps an already inflated view; the view must carry the create-account layout tag.
     */
    public static CreateAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that includes the tag it found.
        if ("layout/activity_create_account_0".equals(view.getTag())) {
            return new CreateAccountBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Runs on a click from one of the four OnClickListeners; sourceId selects the presenter call,
     * and a null presenter makes every case a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Local copies keep each case working on one pair of values even if a setter runs during
        // the call.
        final SignUpHelper presenter = this.presenter;
        // formData != null
        boolean formDataJavaLangObjectNull = false;
        final CreateAccountFormData formData = this.formData;


        switch (sourceId) {
            // Date-of-birth box: the presenter is called only when both presenter and formData are
            // non-null, because the date format comes from the model.
            case 1: {
                boolean presenterOnSelectDOBAndroidViewViewFormatter = false;
                presenterOnSelectDOBAndroidViewViewFormatter = (presenter) != (null);
                if (presenterOnSelectDOBAndroidViewViewFormatter) {
                    formDataJavaLangObjectNull = (formData) != (null);
                }
                // Stays false when the presenter is null, because the formData check above runs
                // only inside the presenter branch.
                if (formDataJavaLangObjectNull) {
                    presenter.onClickDob(callbackArg_0, formData.getDateFormat());
                }
                break;
            }
            // calendarIcon click: forwards true as the toggle argument.
            case 2: {
                boolean presenterOnClickApplyBindingPassword = false;
                presenterOnClickApplyBindingPassword = (presenter) != (null);
                if (presenterOnClickApplyBindingPassword) {
                    presenter.onClickPasswordToggle(callbackArg_0, true);
                }
                break;
            }
            // calendarClearIcon click: the same presenter call as case 2, but with false.
            case 3: {
                boolean presenterOnClickApplyBindingPassword = false;
                presenterOnClickApplyBindingPassword = (presenter) != (null);
                if (presenterOnClickApplyBindingPassword) {
                    presenter.onClickPasswordToggle(callbackArg_0, false);
                }
                break;
            }
            // Submit: only the presenter is checked, so onClickSubmit can receive a null formData
            // when no model has been set.
            case 4: {
                boolean presenterOnSubmitButtonAndroidViewViewFormData = false;
                presenterOnSubmitButtonAndroidViewViewFormData = (presenter) != (null);
                if (presenterOnSubmitButtonAndroidViewViewFormData) {
                    presenter.onClickSubmit(formData);
                }
                break;
            }
        }
    }

    /**
     * Bit 0x2 only marks a pending rebind; executeBindings reads nothing for it, since clicks
     * fetch the presenter directly.
     */
    public void setPresenter(SignUpHelper Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 95 is the presenter's variable id, the same id setVariable maps back to this setter.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Swaps the observed model: updateRegistration in slot 0 stops watching the previous model and
     * starts watching the new one, so its later property changes arrive through onFieldChange.
     */
    public void setFormData(CreateAccountFormData formData) {
        updateRegistration(0, formData);
        this.formData = formData;
        synchronized (this) {
            // Bit 0x1 means all model-driven text and visibility must be reread.
            mDirtyFlags |= 0x1L;
        }
        // 96 is the form-data variable id, matching the case in setVariable.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; changes from any other slot return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormData((CreateAccountFormData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property-change id into a dirty bit; returning true asks for a rebind.
     */
    private boolean onChangeFormData(CreateAccountFormData FormData, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // sign up as seller changed
            case 94: {
                // Property 94 sets only bit 0x4, so a seller toggle refreshes just the seller
                // section and checkbox instead of every field.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id is ignored: it returns false and sets no bits.
        return false;
    }

    /**
     * Takes and clears the pending bits, then updates only the view groups those bits cover. Bits:
     * 0x1 model replaced or all properties changed, 0x4 seller flag, 0x8 full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // dirty flag synchronized
        synchronized (this) {
            // Clearing inside the lock means a setter running after this point sets fresh bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formDataEmailAddr = null;
        int suffixContainerVisibility = 0;
        String formDataDob = null;
        int dobVisibility = 0;
        String formDataMobile = null;
        String formDataSuffix = null;
        String formDataFirstName = null;
        int mobileVisibility = 0;
        CreateAccountFormData formData = this.formData;
        String formDataPassword = null;
        String formDataShopName = null;
        int signUpAsSellerCheckBoxVisibility = 0;
        String formDataShopURL = null;
        String formDataTaxVat = null;
        int prefixVisibility = 0;
        String formDataPrefix = null;
        String formDataLastName = null;
        int prefixOptionsVisibility = 0;
        int suffixOptionsVisibility = 0;
        String formDataConfirmPassword = null;
        int suffixVisibility = 0;
        String formDataMiddleName = null;
        int prefixLayoutVisibility = 0;
        boolean formDataSignUpAsSeller = false;
        int genderVisibility = 0;
        int taxVisibility = 0;
        int middleNameVisibility = 0;
        SignUpHelper presenter = this.presenter;
        int sellerLayoutVisibility = 0;

        // 0xd is 0x1, 0x4 or 0x8: any of these requires the seller flag to be reread. Example:
        // only bit 0x4 set gives 0x4 & 0xd = 0x4, so this block runs, while 0x4 & 0x9 = 0, so the
        // text and visibility block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is 0x1 or 0x8, a full model or full refresh, which rereads every text and
            // visibility value.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean formDataIsSuffixVisible = false;
                boolean formDataIsDOBVisible = false;
                boolean formDataPrefixHasOptions = false;
                boolean formDataIsMobileVisible = false;
                boolean formDataSuffixHasOptions = false;
                boolean formDataIsTaxVisible = false;
                boolean formDataIsMiddlenameVisible = false;
                boolean formDataIsGenderVisible = false;
                boolean formDataIsPrefixVisible = false;
                boolean showSellerSignUp = false;
                // With a null model every string stays null and every flag false, so all optional
                // rows become GONE, while the free-text prefix and suffix boxes become VISIBLE
                // because their has-options flags are false.
                if (formData != null) {
                    // read formData.getEmailAddr()
                    formDataEmailAddr = formData.getEmailAddr();
                    // read formData.getDob()
                    formDataDob = formData.getDob();
                    // read formData.getMobile()
                    formDataMobile = formData.getMobile();
                    // read formData.getSuffix()
                    formDataSuffix = formData.getSuffix();
                    // read formData.getFirstName()
                    formDataFirstName = formData.getFirstName();
                    // read formData.isIsSuffixVisible()
                    formDataIsSuffixVisible = formData.isIsSuffixVisible();
                    // read formData.isIsDOBVisible()
                    formDataIsDOBVisible = formData.isIsDOBVisible();
                    // read formData.getPassword()
                    formDataPassword = formData.getPassword();
                    // read formData.isPrefixHasOptions()
                    formDataPrefixHasOptions = formData.isPrefixHasOptions();
                    // read formData.isIsMobileVisible()
                    formDataIsMobileVisible = formData.isIsMobileVisible();
                    // read formData.getShopName()
                    formDataShopName = formData.getShopName();
                    // read formData.getShopURL()
                    formDataShopURL = formData.getShopURL();
                    // read formData.isSuffixHasOptions()
                    formDataSuffixHasOptions = formData.isSuffixHasOptions();
                    // read formData.getTaxVat()
                    formDataTaxVat = formData.getTaxVat();
                    // read formData.isIsGenderVisible()
                    formDataIsGenderVisible = formData.isIsGenderVisible();
                    // read formData.isIsMiddlenameVisible()
                    formDataIsMiddlenameVisible = formData.isIsMiddlenameVisible();
                    // read formData.getPrefix()
                    formDataPrefix = formData.getPrefix();
                    // read formData.isIsPrefixVisible()
                    formDataIsPrefixVisible = formData.isIsPrefixVisible();
                    // read formData.getLastName()
                    formDataLastName = formData.getLastName();
                    // read formData.getConfirmPassword()
                    formDataConfirmPassword = formData.getConfirmPassword();
                    // read formData.getMiddleName()
                    formDataMiddleName = formData.getMiddleName();
                    // read formData.isShowSellerSignUp()
                    showSellerSignUp = formData.isShowSellerSignUp();
                    // read formData.isIsTaxVisible()
                    formDataIsTaxVisible = formData.isIsTaxVisible();
                }
                // These higher bits go only into the local copy of the flags, so they are gone
                // once this call returns.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsSuffixVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsDOBVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataPrefixHasOptions) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsMobileVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataSuffixHasOptions) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsGenderVisible) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsMiddlenameVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsPrefixVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (showSellerSignUp) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (formDataIsTaxVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Each visibility is VISIBLE when its flag is true and GONE otherwise; GONE also
                // frees the layout space.
                suffixContainerVisibility = ((formDataIsSuffixVisible) ? (View.VISIBLE) : (View.GONE));
                dobVisibility = ((formDataIsDOBVisible) ? (View.VISIBLE) : (View.GONE));
                // the free text prefix is shown only when there are no prefix options
                prefixVisibility = ((formDataPrefixHasOptions) ? (View.GONE) : (View.VISIBLE));
                // Opposite of prefixVisibility, so only one of the prefix spinner and the
                // free-text prefix box shows at a time.
                prefixOptionsVisibility = ((formDataPrefixHasOptions) ? (View.VISIBLE) : (View.GONE));
                mobileVisibility = ((formDataIsMobileVisible) ? (View.VISIBLE) : (View.GONE));
                // Drives both suffixSpinner and suffixLayout, while suffixContainer follows
                // isIsSuffixVisible instead.
                suffixOptionsVisibility = ((formDataSuffixHasOptions) ? (View.VISIBLE) : (View.GONE));
                // the free text suffix is shown only when there are no suffix options
                suffixVisibility = ((formDataSuffixHasOptions) ? (View.GONE) : (View.VISIBLE));
                genderVisibility = ((formDataIsGenderVisible) ? (View.VISIBLE) : (View.GONE));
                middleNameVisibility = ((formDataIsMiddlenameVisible) ? (View.VISIBLE) : (View.GONE));
                prefixLayoutVisibility = ((formDataIsPrefixVisible) ? (View.VISIBLE) : (View.GONE));
                signUpAsSellerCheckBoxVisibility = ((showSellerSignUp) ? (View.VISIBLE) : (View.GONE));
                taxVisibility = ((formDataIsTaxVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Read whenever any bit in 0xd is set; a null model leaves it false, which unchecks
            // the box and hides the seller section.
            if (formData != null) {
                // read formData.isSignUpAsSeller()
                formDataSignUpAsSeller = formData.isSignUpAsSeller();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (formDataSignUpAsSeller) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // read formData.isSignUpAsSeller() ? View.VISIBLE : View.GONE
            sellerLayoutVisibility = ((formDataSignUpAsSeller) ? (View.VISIBLE) : (View.GONE));
        }

        // Model values are pushed into the views here; on the first pass this runs before the text
        // watchers below are attached.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(confirmPassword, formDataConfirmPassword);
            TextViewBindingAdapter.setText(dob, formDataDob);
            dob.setVisibility(dobVisibility);
            TextViewBindingAdapter.setText(emailAddress, formDataEmailAddr);
            TextViewBindingAdapter.setText(firstName, formDataFirstName);
            genderSpinner.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(lastName, formDataLastName);
            prefixLayout.setVisibility(prefixLayoutVisibility);
            // suffixLayout follows whether suffix options exist, not the suffix visibility flag;
            // suffixContainer below uses the visibility flag.
            suffixLayout.setVisibility(suffixOptionsVisibility);
            dobLabel.setVisibility(dobVisibility);
            taxLabel.setVisibility(taxVisibility);
            genderLabel.setVisibility(genderVisibility);
            genderLayout.setVisibility(genderVisibility);
            mobileLabel.setVisibility(mobileVisibility);
            // prefixOptionsLayout and prefixSpinner share one value, so both appear only when
            // prefix options exist.
            prefixOptionsLayout.setVisibility(prefixOptionsVisibility);
            middleNameLabel.setVisibility(middleNameVisibility);
            suffixContainer.setVisibility(suffixContainerVisibility);
            TextViewBindingAdapter.setText(middleName, formDataMiddleName);
            middleName.setVisibility(middleNameVisibility);
            TextViewBindingAdapter.setText(mobile, formDataMobile);
            mobile.setVisibility(mobileVisibility);
            TextViewBindingAdapter.setText(password, formDataPassword);
            TextViewBindingAdapter.setText(prefix, formDataPrefix);
            prefix.setVisibility(prefixVisibility);
            prefixSpinner.setVisibility(prefixOptionsVisibility);
            TextViewBindingAdapter.setText(shopName, formDataShopName);
            TextViewBindingAdapter.setText(shopUrl, formDataShopURL);
            signUpAsSellerCheckBox.setVisibility(signUpAsSellerCheckBoxVisibility);
            TextViewBindingAdapter.setText(suffix, formDataSuffix);
            suffix.setVisibility(suffixVisibility);
            suffixSpinner.setVisibility(suffixOptionsVisibility);
            TextViewBindingAdapter.setText(taxVat, formDataTaxVat);
            taxVat.setVisibility(taxVisibility);
        }
        // Only a full refresh (0x8) attaches listeners; since model and seller updates never set
        // this bit, the watchers are attached once and reused afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(confirmPassword, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), passwordListener);
            // Sends dob taps to source id 1 as well as watching its text, so the presenter can
            // open a date chooser while typed changes still reach the model.
            this.dob.setOnClickListener(this.dobClickListener);
            TextViewBindingAdapter.setTextWatcher(dob, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), dobListener);
            TextViewBindingAdapter.setTextWatcher(emailAddress, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), emailListener);
            TextViewBindingAdapter.setTextWatcher(firstName, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), firstNameListener);
            // calendarIcon goes to the listener with source id 2 and calendarClearIcon to id 3;
            // both end in onClickPasswordToggle with true and false.
            this.calendarIcon.setOnClickListener(this.passwordToggleListener);
            this.calendarClearIcon.setOnClickListener(this.calendarCloseListener);
            TextViewBindingAdapter.setTextWatcher(lastName, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), lastNameListener);
            TextViewBindingAdapter.setTextWatcher(middleName, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), middleNameListener);
            TextViewBindingAdapter.setTextWatcher(mobile, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), mobileListener);
            TextViewBindingAdapter.setTextWatcher(password, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), dummyPasswordListener);
            TextViewBindingAdapter.setTextWatcher(prefix, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), prefixListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(shopName, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), shopNameListener);
            TextViewBindingAdapter.setTextWatcher(shopUrl, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), shopUrlListener);
            // Registers sellerCheckListener through the adapter so a user toggle writes back
            // through setSignUpAsSeller.
            CompoundButtonBindingAdapter.setListeners(signUpAsSellerCheckBox, (CompoundButton.OnCheckedChangeListener) (null), sellerCheckListener);
            TextViewBindingAdapter.setTextWatcher(suffix, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), suffixListener);
            TextViewBindingAdapter.setTextWatcher(taxVat, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged)
                    (null), (TextViewBindingAdapter.AfterTextChanged)
                    (null), taxVatListener);
        }
        // Runs for model, seller-property or full-refresh bits, so a seller toggle alone still
        // updates these two views.
        if ((dirtyFlags & 0xdL) != 0) {
            // read android:visibility
            this.sellerLayout.setVisibility(sellerLayoutVisibility);
            // read android:checked
            CompoundButtonBindingAdapter.setChecked(signUpAsSellerCheckBox, formDataSignUpAsSeller);
        }
    }

    /**
     * Replaces all pending bits with 0x8 alone; executeBindings treats 0x8 as a superset of 0x1
     * and 0x4 through its masks.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x2 from setPresenter, counts as pending until executeBindings clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 95 presenter, 96 formData; casting an object of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 95:
                setPresenter((SignUpHelper) variable);
                return true;
            case 96:
                setFormData((CreateAccountFormData) variable);
                return true;
        }
        // Unknown ids are rejected with false and change nothing.
        return false;
    }
}
