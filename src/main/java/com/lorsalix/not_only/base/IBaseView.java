package com.lorsalix.not_only.base;

/**
 * The View side of every MVP contract: each presenter hands itself to its view in its constructor.
 */
public interface IBaseView<T> {

    void setPresenter(T presenter);
}
