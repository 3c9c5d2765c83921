/*
 * Binds an account-info form's views to an AccountInfoResponseData object and routes two clicks to
 * an AccountInfoHandler. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the parts they cover: text
 * values and section visibilities, the change-password switch, and the listener wiring. In the
 * other direction, text watchers and a switch listener copy each user edit back into the current
 * data object. Click callbacks read mHandler and mAccountInfo when the click happens, not when the
 * listener was attached.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.AccountInfoHandler;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

/**
 * Keeps the 29 views returned by mapBindings and implements the click Listener, so both click
 * wrappers built in the constructor arrive in _internalCallbackOnClick, each with its own source
 * number.
 */
public class ActivityAccountInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    public final Switch changePasswordSwitch;
    public final EditText confirmNewPasswordField;
    public final EditText currentPasswordField;
    public final EditText dobField;
    public final EditText emailField;
    public final EditText firstNameField;
    public final Spinner genderSpinner;
    public final EditText lastNameField;
    /**
     * Both click wrappers are created once in the constructor and attached only during a full
     * refresh (bit 0x8). The save button uses source number 2 and the date-of-birth field uses
     * source number 1.
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener dobClickListener;
    /**
     * Inverse listener for the switch: on each toggle it copies the switch's checked state into
     * setIsChecked on the current data object. It reads mAccountInfo into a local once and tests
     * it, so a toggle made before any data object is set is simply not stored.
     */
    private InverseBindingListener changePasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isContentChanged = changePasswordSwitch.isChecked();
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setIsChecked(isContentChanged);
            }
        }
    };
    /**
     * Works the same way for text: getTextString reads the field's current text as a String, and
     * the matching setter on the data object stores it. The text listeners that follow differ only
     * in the view they read and the setter they call; for example, typing in dobField ends in
     * setDOBValue.
     */
    private InverseBindingListener confirmNewPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNewPasswordField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setConfirmNewPassword(isContentChanged);
            }
        }
    };
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setCurrentPassword(isContentChanged);
            }
        }
    };
    private InverseBindingListener dobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(dobField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setDOBValue(isContentChanged);
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setEmail(isContentChanged);
            }
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setFirstName(isContentChanged);
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setLastName(isContentChanged);
            }
        }
    };
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // middleNameField is declared further down the class. This body can still use it
            // because it runs only on a text change, after the constructor has assigned every view
            // field.
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(middleNameField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setMiddleName(isContentChanged);
            }
        }
    };
    private InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setMobile(isContentChanged);
            }
        }
    };
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setNewPassword(isContentChanged);
            }
        }
    };
    /**
     * The prefix and suffix watchers stay attached while their text fields are GONE, so only text
     * typed into prefixField or suffixField reaches setPrefixValue or setSuffixValue.
     */
    private InverseBindingListener prefixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(prefixField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setPrefixValue(isContentChanged);
            }
        }
    };
    private InverseBindingListener suffixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(suffixField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setSuffixValue(isContentChanged);
            }
        }
    };
    /**
     * taxField is also reachable through the alias taxVat. Its text is stored with setTaxValue.
     */
    private InverseBindingListener taxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String isContentChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(taxField);
            AccountInfoResponseData accountInfo = mAccountInfo;
            if (accountInfo != null) {
                accountInfo.setTaxValue(isContentChanged);
            }
        }
    };
    // views
    private final ScrollView scrollView;
    /**
     * Private layouts and labels that this class only shows or hides. Callers reach the editable
     * inputs through the public fields.
     */
    private final LinearLayout suffixOptionsLayout;
    private final TextView dobLabel;
    private final LinearLayout changePasswordLayout;
    private final LinearLayout suffixLayout;
    public final Button saveButton;
    public final EditText middleNameField;
    public final EditText mobileField;
    public final EditText newPasswordField;
    public final EditText prefixField;
    public final Spinner prefixSpinner;
    public final EditText suffixField;
    public final Spinner suffixSpinner;
    public final EditText taxField;
    // the names AccountInfoResponseData and AccountInfoHandler use for these views
    public final EditText confirmNewPassword;
    public final EditText newPassword;
    public final EditText currentPassword;
    public final EditText email;
    public final EditText mobile;
    public final EditText taxVat;
    public final EditText dob;
    public final EditText suffix;
    public final EditText lastName;
    public final EditText firstName;
    public final EditText prefix;
    private final LinearLayout prefixLayout;
    private final TextView genderLabel;
    private final TextView mobileLabel;
    private final LinearLayout prefixOptionsLayout;
    private final TextView taxLabel;
    private final LinearLayout genderLayout;
    private final TextView middleNameLabel;
    // variables
    private AccountInfoResponseData mAccountInfo;
    private AccountInfoHandler mHandler;
    /**
     * Pending-work bits: 0x1 means the data object was replaced or all of its properties changed,
     * 0x2 the handler was replaced, 0x4 property id 36 of the data object changed, and 0x8 a full
     * refresh including listener wiring. The value starts at -1 (every bit set) until the
     * constructor's invalidateAll sets it to 0x8. It is read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up all 29 views in one mapBindings call and keeps each one by slot index; for example,
     * slot 0 is the root ScrollView and slot 28 the save button. The 1 passed to super is the
     * number of observable slots, matching the single updateRegistration(0, ...) call. The
     * constructor ends with invalidateAll, so the first pass fills every view and attaches every
     * listener.
     */
    public ActivityAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, includes, viewsWithIds);
        this.changePasswordSwitch = (Switch) bindings[23];
        // Each view's tag is set to null right after lookup, clearing the tag that mapBindings
        // used to find it.
        this.changePasswordSwitch.setTag(null);
        this.confirmNewPasswordField = (EditText) bindings[27];
        this.confirmNewPasswordField.setTag(null);
        this.currentPasswordField = (EditText) bindings[25];
        this.currentPasswordField.setTag(null);
        this.dobField = (EditText) bindings[14];
        this.dobField.setTag(null);
        this.emailField = (EditText) bindings[22];
        this.emailField.setTag(null);
        this.firstNameField = (EditText) bindings[5];
        this.firstNameField.setTag(null);
        this.genderSpinner = (Spinner) bindings[19];
        this.genderSpinner.setTag(null);
        this.lastNameField = (EditText) bindings[8];
        this.lastNameField.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.prefixLayout = (LinearLayout) bindings[1];
        this.prefixLayout.setTag(null);
        this.suffixOptionsLayout = (LinearLayout) bindings[11];
        this.suffixOptionsLayout.setTag(null);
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
        this.changePasswordLayout = (LinearLayout) bindings[24];
        this.changePasswordLayout.setTag(null);
        this.prefixOptionsLayout = (LinearLayout) bindings[3];
        this.prefixOptionsLayout.setTag(null);
        this.middleNameLabel = (TextView) bindings[6];
        this.middleNameLabel.setTag(null);
        this.suffixLayout = (LinearLayout) bindings[9];
        this.suffixLayout.setTag(null);
        this.middleNameField = (EditText) bindings[7];
        this.middleNameField.setTag(null);
        this.mobileField = (EditText) bindings[21];
        this.mobileField.setTag(null);
        this.newPasswordField = (EditText) bindings[26];
        this.newPasswordField.setTag(null);
        this.prefixField = (EditText) bindings[2];
        this.prefixField.setTag(null);
        this.prefixSpinner = (Spinner) bindings[4];
        this.prefixSpinner.setTag(null);
        this.saveButton = (Button) bindings[28];
        this.saveButton.setTag(null);
        this.suffixField = (EditText) bindings[10];
        this.suffixField.setTag(null);
        this.suffixSpinner = (Spinner) bindings[12];
        this.suffixSpinner.setTag(null);
        this.taxField = (EditText) bindings[16];
        this.taxField.setTag(null);
        // Each alias is the same EditText instance as its *Field counterpart, not a second view.
        // Text or a listener set through either name lands on one widget; for example, taxVat is
        // taxField and dob is dobField.
        this.confirmNewPassword = this.confirmNewPasswordField;
        this.newPassword = this.newPasswordField;
        this.currentPassword = this.currentPasswordField;
        this.email = this.emailField;
        this.mobile = this.mobileField;
        this.taxVat = this.taxField;
        this.dob = this.dobField;
        this.suffix = this.suffixField;
        this.lastName = this.lastNameField;
        this.firstName = this.firstNameField;
        this.prefix = this.prefixField;
        // Stores this binding on the root view so the view can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        saveClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        dobClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Accepts only a root view whose tag equals the expected layout tag string. Any other root,
     * including one with a null tag, throws RuntimeException with the actual tag in the message.
     */
    public static ActivityAccountInfoBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/activity_account_info_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityAccountInfoBinding(bindingComponent, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfo((AccountInfoResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 marks the whole object as changed (bit 0x1), which makes the next pass refresh
     * all text and visibilities. Id 36 sets only bit 0x4, which refreshes just the switch and the
     * change-password section. Any other id returns false, so those single-property notifications
     * do not cause a rebind from here.
     */
    private boolean onChangeAccountInfo(AccountInfoResponseData AccountInfo, int fieldId) {
        if (fieldId == 0) {
            // The bits are written under this object's lock because executeBindings swaps them out
            // under the same lock.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountInfoResponseData accountInfo = mAccountInfo;
        String accountInfoPrefixValue = null;
        AccountInfoHandler handler = mHandler;
        boolean accountInfoIsChecked = false;
        int dobVisibility;
        int prefixOptionsVisibility;
        int mobileVisibility;
        int prefixFieldVisibility;
        String accountInfoSuffixValue;
        String accountInfoDOBValue;
        String accountInfoTaxValue;
        String accountInfoCurrentPassword;
        String accountInfoMiddleName;
        String accountInfoMobile;
        String accountInfoLastName;
        String accountInfoFirstName;
        int suffixVisibility;
        int prefixVisibility;
        int middleNameVisibility;
        String accountInfoNewPassword;
        String accountInfoEmail;
        String accountInfoConfirmNewPassword;
        int taxVisibility;
        int suffixOptionsVisibility;
        int genderVisibility;
        int changePasswordVisibility;
        int suffixFieldVisibility;
        if ((dirtyFlags & 0xdL) != 0L) {
            // Every getter is re-read only when the data object changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x9L) != 0L) {
                boolean accountInfoIsDOBVisible;
                boolean accountInfoIsGenderVisible;
                boolean accountInfoSuffixHasOptions;
                boolean accountInfoIsPrefixVisible;
                boolean accountInfoIsTaxVisible;
                boolean accountInfoIsMiddlenameVisible;
                boolean accountInfoIsSuffixVisible;
                boolean accountInfoIsMobileVisible;
                boolean accountInfoPrefixHasOptions;
                if (accountInfo != null) {
                    accountInfoPrefixValue = accountInfo.getPrefixValue();
                    accountInfoIsMobileVisible = accountInfo.isIsMobileVisible();
                    accountInfoIsSuffixVisible = accountInfo.getIsSuffixVisible();
                    accountInfoSuffixValue = accountInfo.getSuffixValue();
                    accountInfoIsMiddlenameVisible = accountInfo.getIsMiddlenameVisible();
                    accountInfoDOBValue = accountInfo.getDOBValue();
                    accountInfoTaxValue = accountInfo.getTaxValue();
                    accountInfoSuffixHasOptions = accountInfo.isSuffixHasOptions();
                    accountInfoIsTaxVisible = accountInfo.getIsTaxVisible();
                    accountInfoCurrentPassword = accountInfo.getCurrentPassword();
                    accountInfoMiddleName = accountInfo.getMiddleName();
                    accountInfoIsPrefixVisible = accountInfo.getIsPrefixVisible();
                    accountInfoMobile = accountInfo.getMobile();
                    accountInfoLastName = accountInfo.getLastName();
                    accountInfoFirstName = accountInfo.getFirstName();
                    accountInfoIsGenderVisible = accountInfo.getIsGenderVisible();
                    accountInfoConfirmNewPassword = accountInfo.getConfirmNewPassword();
                    accountInfoPrefixHasOptions = accountInfo.isPrefixHasOptions();
                    accountInfoNewPassword = accountInfo.getNewPassword();
                    accountInfoIsDOBVisible = accountInfo.getIsDOBVisible();
                    accountInfoEmail = accountInfo.getEmail();
                } else {
                    accountInfoEmail = null;
                    accountInfoIsDOBVisible = false;
                    accountInfoNewPassword = null;
                    accountInfoPrefixHasOptions = false;
                    accountInfoConfirmNewPassword = null;
                    accountInfoIsPrefixVisible = false;
                    accountInfoIsTaxVisible = false;
                    accountInfoSuffixValue = null;
                    accountInfoIsSuffixVisible = false;
                    accountInfoIsGenderVisible = false;
                    accountInfoSuffixHasOptions = false;
                    accountInfoDOBValue = null;
                    accountInfoIsMiddlenameVisible = false;
                    accountInfoTaxValue = null;
                    accountInfoCurrentPassword = null;
                    accountInfoMiddleName = null;
                    accountInfoMobile = null;
                    accountInfoLastName = null;
                    accountInfoFirstName = null;
                    accountInfoIsMobileVisible = false;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsMobileVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsSuffixVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsMiddlenameVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoSuffixHasOptions) {
                        dirtyFlags = 0x2000000L | (0x20000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x1000000L | (0x10000L | dirtyFlags);
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsTaxVisible) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsPrefixVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsGenderVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoPrefixHasOptions) {
                        dirtyFlags = 0x2000L | (0x200L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x1000L | (0x100L | dirtyFlags);
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (accountInfoIsDOBVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Each flag maps to VISIBLE when true and GONE when false, so hidden rows take up
                // no space.
                mobileVisibility = accountInfoIsMobileVisible ? View.VISIBLE : View.GONE;
                suffixVisibility = accountInfoIsSuffixVisible ? View.VISIBLE : View.GONE;
                middleNameVisibility = accountInfoIsMiddlenameVisible ? View.VISIBLE : View.GONE;
                // Suffix and prefix each have two inputs that are never shown together. When the
                // hasOptions flag is true, the options layout and spinner are VISIBLE and the
                // free-text field is GONE; when it is false, the reverse holds. For example,
                // prefixHasOptions true gives prefixOptionsVisibility VISIBLE and
                // prefixFieldVisibility GONE.
                suffixFieldVisibility = accountInfoSuffixHasOptions ? View.GONE : View.VISIBLE;
                suffixOptionsVisibility = accountInfoSuffixHasOptions ? View.VISIBLE : View.GONE;
                taxVisibility = accountInfoIsTaxVisible ? View.VISIBLE : View.GONE;
                prefixVisibility = accountInfoIsPrefixVisible ? View.VISIBLE : View.GONE;
                genderVisibility = accountInfoIsGenderVisible ? View.VISIBLE : View.GONE;
                prefixOptionsVisibility = accountInfoPrefixHasOptions ? View.VISIBLE : View.GONE;
                prefixFieldVisibility = accountInfoPrefixHasOptions ? View.GONE : View.VISIBLE;
                dobVisibility = accountInfoIsDOBVisible ? View.VISIBLE : View.GONE;
            } else {
                dobVisibility = 0;
                prefixOptionsVisibility = 0;
                mobileVisibility = 0;
                prefixFieldVisibility = 0;
                accountInfoSuffixValue = null;
                accountInfoDOBValue = null;
                accountInfoTaxValue = null;
                accountInfoCurrentPassword = null;
                accountInfoMiddleName = null;
                accountInfoMobile = null;
                accountInfoLastName = null;
                accountInfoFirstName = null;
                suffixVisibility = 0;
                suffixFieldVisibility = 0;
                prefixVisibility = 0;
                accountInfoConfirmNewPassword = null;
                middleNameVisibility = 0;
                taxVisibility = 0;
                accountInfoNewPassword = null;
                suffixOptionsVisibility = 0;
                accountInfoEmail = null;
                genderVisibility = 0;
            }
            // The checked state is read on every 0xd pass, including one caused only by property
            // id 36, so the switch and changePasswordLayout follow getIsChecked.
            if (accountInfo != null) {
                accountInfoIsChecked = accountInfo.getIsChecked();
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (accountInfoIsChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The change-password section is shown only while the checked state is true. A null
            // data object gives false and hides it.
            changePasswordVisibility = accountInfoIsChecked ? View.VISIBLE : View.GONE;
        } else {
            // Reached when only the handler bit 0x2 is pending. Nothing set here reaches a view,
            // because every write below is gated by 0xd, 0x9 or 0x8, and none of those bits is set
            // in this case.
            accountInfoPrefixValue = null;
            dobVisibility = 0;
            mobileVisibility = 0;
            accountInfoSuffixValue = null;
            accountInfoTaxValue = null;
            accountInfoMiddleName = null;
            accountInfoLastName = null;
            suffixVisibility = 0;
            accountInfoConfirmNewPassword = null;
            accountInfoNewPassword = null;
            genderVisibility = 0;
            accountInfoIsChecked = false;
            suffixFieldVisibility = 0;
            middleNameVisibility = 0;
            suffixOptionsVisibility = 0;
            accountInfoMobile = null;
            accountInfoFirstName = null;
            prefixVisibility = 0;
            taxVisibility = 0;
            accountInfoEmail = null;
            changePasswordVisibility = 0;
            prefixOptionsVisibility = 0;
            prefixFieldVisibility = 0;
            accountInfoDOBValue = null;
            accountInfoCurrentPassword = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // setChecked changes the switch only when the value differs. Writing back a value that
            // the inverse listener has just stored therefore does not toggle the switch again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changePasswordSwitch, accountInfoIsChecked);
            this.changePasswordLayout.setVisibility(changePasswordVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Listeners are attached only during a full refresh (0x8), which the constructor's
            // invalidateAll guarantees for the first pass. Replacing the data object later does
            // not reattach them, and they keep working because each one reads mAccountInfo when it
            // fires.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.changePasswordSwitch, (CompoundButton.OnCheckedChangeListener) null, changePasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmNewPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, currentPasswordListener);
            // dobField gets both a click listener and a text watcher. The click listener opens the
            // date picker through source 1; the text watcher copies whatever text ends up in the
            // field into setDOBValue.
            this.dobField.setOnClickListener(dobClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, dobListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, lastNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleNameField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, middleNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prefixField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, prefixListener);
            // A tap on the save button goes through source 2 to submitAccountInfo.
            this.saveButton.setOnClickListener(saveClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suffixField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, suffixListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, taxListener);
        }
        // One visibility value can drive several views: dobVisibility sets both dobField and
        // dobLabel, and genderVisibility sets genderSpinner, genderLabel and genderLayout.
        if ((dirtyFlags & 0x9L) != 0L) {
            // When setText changes a field's text, the attached watcher copies the value back into
            // the data object. TextViewBindingAdapter.setText skips the write when the text is
            // unchanged, so that round trip does not repeat, and a null value empties the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPasswordField, accountInfoConfirmNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordField, accountInfoCurrentPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dobField, accountInfoDOBValue);
            this.dobField.setVisibility(dobVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, accountInfoEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, accountInfoFirstName);
            this.genderSpinner.setVisibility(genderVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, accountInfoLastName);
            this.prefixLayout.setVisibility(prefixVisibility);
            this.suffixOptionsLayout.setVisibility(suffixOptionsVisibility);
            this.dobLabel.setVisibility(dobVisibility);
            this.taxLabel.setVisibility(taxVisibility);
            this.genderLabel.setVisibility(genderVisibility);
            this.genderLayout.setVisibility(genderVisibility);
            this.mobileLabel.setVisibility(mobileVisibility);
            this.prefixOptionsLayout.setVisibility(prefixOptionsVisibility);
            this.middleNameLabel.setVisibility(middleNameVisibility);
            this.suffixLayout.setVisibility(suffixVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleNameField, accountInfoMiddleName);
            this.middleNameField.setVisibility(middleNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileField, accountInfoMobile);
            this.mobileField.setVisibility(mobileVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordField, accountInfoNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prefixField, accountInfoPrefixValue);
            this.prefixField.setVisibility(prefixFieldVisibility);
            this.prefixSpinner.setVisibility(prefixOptionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suffixField, accountInfoSuffixValue);
            this.suffixField.setVisibility(suffixFieldVisibility);
            this.suffixSpinner.setVisibility(suffixOptionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taxField, accountInfoTaxValue);
            this.taxField.setVisibility(taxVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sources, View id) {
        final AccountInfoResponseData accountInfo = mAccountInfo;
        final AccountInfoHandler handler = mHandler;
        // Each of these two booleans is true when its reference is present.
        final boolean handlerJavaLangObjectNull = null != handler;
        final boolean accountInfoJavaLangObjectNull = null != accountInfo;
        switch (sources) {
            case 1: {
                // The date picker needs the data object for its date format, so a click on
                // dobField before a data object is set does nothing.
                if (handlerJavaLangObjectNull && accountInfoJavaLangObjectNull) {
                    handler.showDatePicker(id, accountInfo.getDateFormat());
                }
                break;
            }
            case 2: {
                // Only the handler is required here. The data object is passed as it is and may be
                // null.
                if (handlerJavaLangObjectNull) {
                    handler.submitAccountInfo(id, accountInfo);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The handler matters only at click time, so its bit 0x2 causes no view write in
     * executeBindings. The id 2 passed to notifyPropertyChanged is the id that setVariable maps to
     * this setter.
     */
    public void setHandler(AccountInfoHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) runs first, so slot 0 stops observing the previous object and
     * starts observing the new one; later notifications from the new object reach onFieldChange.
     * Bit 0x1 then makes the next pass re-read every getter and rewrite all text and visibilities.
     * Passing null empties the text fields and hides the optional sections.
     */
    public void setAccountInfo(AccountInfoResponseData accountInfo) {
        updateRegistration(0, accountInfo);
        this.mAccountInfo = accountInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 is included in both the 0xd and 0x9 tests, so it
            // covers any pending 0x1 or 0x4 work, and it is the only bit that reattaches
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAccountInfo((AccountInfoResponseData) variable);
                return true;
            case 2:
                setHandler((AccountInfoHandler) variable);
                return true;
        }
        return false;
    }
}
