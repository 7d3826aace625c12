/*
 * Channel method names, kept as constants so they can serve as switch labels.
 */
package com.tornefen.plugin.bugly;

public @interface NativeMethodId
{
    String postException = "postException";
}
