package com.pelmezo.lib_common.pad.upgrade.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * The product part of an upgrade answer; nothing in the app reads its fields yet.
 */
public class ProductEntity implements INonObscured {
}
