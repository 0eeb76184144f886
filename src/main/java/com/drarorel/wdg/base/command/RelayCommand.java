/*
 * Each constructor fills only one of the two fields. Only the matching execute overload does
 * anything; the other silently does nothing.
 */
package com.drarorel.wdg.base.command;

/**
 * 绑定到视图事件的命令：无参数时执行 Action，带参数时执行 ConsumerAction
 *
 * @param <T> 参数类型
 */
public class RelayCommand<T> {
    /**
     * Null when the command was built from a ConsumerAction, and consumer is null in the opposite
     * case.
     */
    private Action execute;
    private ConsumerAction<T> consumer;

    public RelayCommand(Action execute) {
        this.execute = execute;
    }

    public RelayCommand(ConsumerAction<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * 执行无参数的动作
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的动作
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
