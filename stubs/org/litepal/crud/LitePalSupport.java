// Stand-in for LitePal (not served by any registry): a model saved as one row of its table.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        // Always inserts a new row, while LitePal updates the row of a model already saved.
        return LitePal.insert(this) > 0;
    }
}
