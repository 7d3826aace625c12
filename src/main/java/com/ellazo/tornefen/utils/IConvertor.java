/*
 * Generic single-method callback types grouped under one marker interface. Each nested interface
 * is named for its number of arguments, zero to ten. Z is always the result type.
 */
package com.ellazo.tornefen.utils;

/**
 * 作为接口简单的策略使用
 */
public interface IConvertor {
    /**
     * Takes no input and just produces a Z, which makes it a supplier.
     */
    interface Zero<Z> extends IConvertor {
        Z onHandle();
    }

    interface One<A, Z> extends IConvertor {
        Z onHandle(A a);
    }

    interface Two<A, B, Z> extends IConvertor {
        Z onHandle(A a, B b);
    }

    interface Three<A, B, C, Z> extends IConvertor {
        Z onHandle(A a, B b, C c);
    }

    interface Four<A, B, C, D, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d);
    }

    interface Five<A, B, C, D, E, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e);
    }

    interface Six<A, B, C, D, E, F, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e, F f);
    }

    interface Seven<A, B, C, D, E, F, G, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e, F f, G g);
    }

    interface Eight<A, B, C, D, E, F, G, H, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e, F f, G g, H h);
    }

    interface Nine<A, B, C, D, E, F, G, H, I, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e, F f, G g, H h, I i);
    }

    /**
     * Ten is the largest arity here; a callback needing more arguments must group them into one
     * object.
     */
    interface Ten<A, B, C, D, E, F, G, H, I, J, Z> extends IConvertor {
        Z onHandle(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j);
    }
}
