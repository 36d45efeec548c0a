package com.draralix.www.shop.di;

import com.draralix.www.shop.base.ParentActivity;
import com.draralix.www.shop.base.TFragment;

/**
 * Fills the injected fields of screens and fragments.
 */
public interface ViewInjector {
    /**
     * Dagger fills only fields declared on ParentActivity and its supertypes, not fields added in
     * subclasses.
     */
    void inject(ParentActivity activity);

    void inject(TFragment fragment);
}
