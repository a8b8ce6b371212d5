package com.dornetec.dianxincalligraphy.mvp.service;

/**
 * 网络service基类
 */

public interface BaseService {

}
