/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.draralix.www.shop;

public class DataBindingInfo {
}
