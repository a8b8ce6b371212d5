/*
 * Empty marker interface that serves as the common supertype of the presenter interfaces.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface BasePresenter {

}
