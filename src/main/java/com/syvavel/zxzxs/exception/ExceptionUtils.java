/*
 * Turns a Throwable's printed stack trace, causes included, into one String.
 */
package com.syvavel.zxzxs.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    /**
     * 异常的完整堆栈（含 cause），用于日志
     */
    public static String getStackTraceAsString(Throwable e) {
        StringWriter writer = new StringWriter();
        // Passing a null e throws NullPointerException here.
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
