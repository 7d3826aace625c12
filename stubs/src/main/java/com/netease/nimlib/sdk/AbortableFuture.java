// Stand-in for the NetEase NIM SDK's AbortableFuture: the pending result of a long request
// (login, entering a chat room).
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
}
