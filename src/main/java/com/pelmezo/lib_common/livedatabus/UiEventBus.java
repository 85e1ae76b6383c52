package com.pelmezo.lib_common.livedatabus;

/** The event bus under the name {@code UiEventBus}; all work is in {@link LiveDataBus}. */
public class UiEventBus extends LiveDataBus {
}
