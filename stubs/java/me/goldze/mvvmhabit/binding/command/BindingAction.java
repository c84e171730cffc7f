// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
