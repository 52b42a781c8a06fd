package unnamed;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/**
 * The banner's holder factory as the app names it: the page layout and a holder for each page.
 */
public interface ViewHolderFactory extends CBViewHolderCreator {
}
