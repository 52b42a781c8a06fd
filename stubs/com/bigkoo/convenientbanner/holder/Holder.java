// Stand-in for the ConvenientBanner library's page holder (com.bigkoo.convenientbanner.holder):
// a(View) is called once with the inflated page, a(T) with the page's data. Method names are the
// ones the app's holders implement.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public Holder(View itemView) {
    }

    /** Finds the page's child views. */
    public abstract void a(View itemView);

    /** Shows one data item. */
    public abstract void a(T data);
}
