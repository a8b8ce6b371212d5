package com.dornetec.dianxincalligraphy.utils;

import java.util.List;
import java.util.Map;

/**
 * Each key maps to a list of values; the single-value methods work on the list's first element.
 */
public interface MultiValueMap<K, V> extends Map<K, List<V>> {
    /**
     * 这个方法可以在一个key对应的的list里面继续添加value而不影响原先存在的value。
     * @param key
     * @param value
     */
    void add(K key, V value);

    /**
     * 获得Key对应的List中的第一个 value值
     * @param key
     * @return
     */
    V getFirst(K key);

    /**
     * 这里所说的set，是将Key对应的list中的所有的value全部清空然后更新为传进来的 value 。
     * @param key
     * @param value
     */
    void set(K key, V value);

    /**
     * setAll方法接受的是一个Map，将这些都键值使用set放入MultiValueMap 中
     * @param values
     */
    void setAll(Map<K, V> values);

    /**
     * toSingleValueMap 方法可以将MultiValueMap转换成普通Map，这个普通Map中的每一个 value 是MultiValueMap中对应key的 list 的 第一个 value
     * @return
     */
    Map<K, V> toSingleValueMap();
}
