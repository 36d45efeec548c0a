/*
 * Lets a holder expose its injection component of type C.
 */
package com.draralix.www.shop.di;

public interface HasComponent<C> {
    C getComponent();
}
