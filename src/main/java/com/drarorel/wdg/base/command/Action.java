/*
 * Callback that a RelayCommand built with an Action runs from its no-argument execute.
 */
package com.drarorel.wdg.base.command;

/**
 * 无参数的命令动作
 */
public interface Action {
    void call();
}
