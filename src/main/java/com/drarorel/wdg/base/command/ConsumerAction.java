package com.drarorel.wdg.base.command;

/**
 * 带一个参数的命令动作
 *
 * @param <T> 参数类型
 */
public interface ConsumerAction<T> {
    void call(T t);
}
