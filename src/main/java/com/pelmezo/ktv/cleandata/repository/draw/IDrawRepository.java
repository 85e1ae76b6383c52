package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import k.a.g_2;

/**
 * Turns one SourceInfo into its individual Source items, resolving stored ones.
 */
public interface IDrawRepository {

    g_2<Source> drawData(SourceInfo info);
}
