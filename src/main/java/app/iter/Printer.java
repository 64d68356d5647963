package app.iter;

import java.awt.print.PageFormat;

/**
 * Prints with a page format; the library's caller hands one in.
 */
public interface Printer {
    public void print(PageFormat format);
}
