package android.databinding;

/**
 * Part of the data-binding runtime that the served 1.3.1 library jar lacks. The bindings use it
 * to read boxed variables: a null value reads as 0 / false.
 */
public class DynamicUtil {
    /**
     * Null reads as 0 here instead of the NullPointerException that plain unboxing would throw.
     */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
