package com.brareno.mvvm.binding.command;

/**
 * What a view runs when it is clicked or reports a value: either an action with no argument or a
 * consumer of one value. Views reach it through the binding adapters.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; a command built from a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the value to the consumer; a command built from an action does nothing here.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
