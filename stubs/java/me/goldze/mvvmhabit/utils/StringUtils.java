// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
