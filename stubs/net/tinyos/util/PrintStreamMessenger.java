/*
 * Stub: replacement of the TinyOS Java library's PrintStreamMessenger (no registry serves that
 * library).
 */
package net.tinyos.util;

import java.io.PrintStream;

/**
 * Reports the library's messages on a print stream.
 */
public class PrintStreamMessenger {

    /** Reports on System.err. */
    public static final PrintStreamMessenger err = new PrintStreamMessenger(System.err);

    private PrintStream stream;

    public PrintStreamMessenger(PrintStream stream) {
        this.stream = stream;
    }

    public void message(String s) {
        stream.println(s);
    }
}
