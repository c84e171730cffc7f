// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
