package com.brareno.mvvm.binding.command;

/**
 * A command body that takes one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
