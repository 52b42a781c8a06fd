// Stand-in for the ConvenientBanner library's holder factory (com.bigkoo.convenientbanner.holder):
// the page layout and a Holder for each inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    int getLayoutId();

    Holder createHolder(View itemView);
}
