/*
 * Helpers that read elements from collections and compare two collections by element equality,
 * treating null and empty input alike.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.presenter.holder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {

    //判断数组是否为空
    public static  boolean isEmpty(Object[] os) {
        return os == null || os.length == 0;
    }

    //判断集合是否为空
    public static boolean isEmpty(Collection<?> cs) {
        return cs == null || cs.size() == 0;
    }

    //获取集合中指定位置元素
    public static <T> T get(Collection<T> cs, int idx) {
        if(isEmpty(cs)) {
            return null;
        }
        // A null result can mean empty input, an out-of-range index or a stored null element.
        if(idx < 0 || idx >= cs.size()) {
            return null;
        }
        if(cs instanceof List) {
            return (T) ((List<?>) cs).get(idx);
        } else {
            // A collection that is not a List is copied, so the index follows its iterator order.
            List<T> list = new ArrayList<>(cs);
            return list.get(idx);
        }
    }

    //获取集合中第一个元素
    public static <T> T first(Collection<T> cs) {
        if(isEmpty(cs)) {
            return null;
        }
        if(cs instanceof List) {
            return (T) ((List<?>) cs).get(0);
        }
        // The loop body returns on its first pass, giving the first element in iteration order.
        Iterator<T> tIt = cs.iterator();
        while(tIt.hasNext()) {
            return tIt.next();
        }
        return null;
    }

    //获取集合中最后一个元素
    public static <T> T last(Collection<T> cs) {
        if(isEmpty(cs)) {
            return null;
        }
        if(cs instanceof List) {
            return (T) ((List<?>) cs).get(cs.size() - 1);
        }
        List<T> list = new ArrayList<>(cs);
        return list.get(list.size() - 1);
    }

    //获取有交集的部分的集合
    //old:A B D
    //new:A C D
    //ret:  A   D
    public static <E> Collection<E> same(Collection<E> oldCfgs, Collection<E> newCfgs) {
        // Unlike diff, empty or null input gives null here, not the original collection.
        if(isEmpty(oldCfgs) || isEmpty(newCfgs)) {
            return null;
        }
        final List<E> cfgs = new ArrayList<>(oldCfgs);
        cfgs.removeAll(newCfgs);  // B
        final List<E> cfgChangedCfgs = new ArrayList<>(oldCfgs);
        // Matching uses equals and keeps the old order and duplicates: old [A,A,B] with new [A]
        // gives cfgs [B] and a result of [A,A].
        cfgChangedCfgs.removeAll(cfgs);  // A D
        return cfgChangedCfgs;
    }

    //获取集合的差集。保留左侧集合独有的元素，同时从右侧集合中移除左侧集合的元素
    //old:A B D
    //new:A C D
    //ret:  B
    public static <E> Collection<E> diffLeft(Collection<E> oldCfgs, Collection<E> newCfgs) {
        if(isEmpty(oldCfgs) || isEmpty(newCfgs)) {
            return oldCfgs;
        }
        final List<E> cfgs = new ArrayList<>(oldCfgs); //ABD
        cfgs.removeAll(newCfgs);// B
        // Side effect: elements shared with oldCfgs are also removed from the caller's newCfgs,
        // which must therefore be modifiable; in the example it ends as [C].
        newCfgs.removeAll(oldCfgs);
        return cfgs;
    }

    //获取集合的差集。保留左侧集合独有的元素
    //old:A B D
    //new:A C D
    //ret:  B
    public static <E> Collection<E> diff(Collection<E> oldCfgs, Collection<E> newCfgs) {
        // On empty or null input the argument itself is returned, not a copy.
        if(isEmpty(oldCfgs) || isEmpty(newCfgs)) {
            return oldCfgs;
        }
        final List<E> changedCfg = new ArrayList<>(oldCfgs); // ABD
        changedCfg.removeAll(newCfgs);// B
        return changedCfg;
    }

    public static <E> int sizeOf(Collection<E> cfgs) {
        return isEmpty(cfgs) ? 0 : cfgs.size();

    }
}
