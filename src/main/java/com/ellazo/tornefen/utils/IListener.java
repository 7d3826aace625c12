/*
 * Callback interfaces for zero, one or two arguments, grouped under one marker type.
 */
package com.ellazo.tornefen.utils;

/**
 * 作为接口简单的回调使用
 */
public interface IListener {
    interface Zero extends IListener {
        void onListen();
    }

    interface One<A> extends IListener {
        void onListen(A a);
    }

    interface Two<A, B> extends IListener {
        void onListen(A a, B b);
    }
}
