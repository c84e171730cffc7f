// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
