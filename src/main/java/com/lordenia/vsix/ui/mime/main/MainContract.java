/*
 * Empty view and presenter contracts that supply MainActivity's BaseActivity type parameters.
 */
package com.lordenia.vsix.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
