/*
 * Overrides a() and d() of s_2 with empty bodies, so both calls do nothing.
 */
package com.prilenor.dotted.pizza;

import A1.s_2;

public final class AdCallback extends s_2 {

    @Override
    public final void a() {

    }

    @Override
    public final void d() {

    }
}
