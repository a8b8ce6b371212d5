/*
 * Network constants kept as strings: the first list page and the success code.
 */
package com.dornetec.dianxincalligraphy.config;

/**
 *  网络请求状态码
 */
public interface NetState {
    String listPageStartIndex = "1";//列表分页起始页
    String SUCCESSED = "0";
}
