/*
 * Pairs a presenter and a view for a paged name search: getHeardHeatListbyName takes a page
 * number, a page size and the name text, and answers with an entity on success or a message on
 * failure.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.message.entity.HeartheadlistEntity;

public interface MessageSearchContract  {


    interface Presenter{


        void getHeardHeatListbyName(int pagenum ,int pagesize ,String beatname );
    }


    interface View extends IBaseView<Presenter> {

        void getHeardHeatListbyNameSuccess(HeartheadlistEntity bean);

        void getHeardHeatListbyNameFail(String msg);

    }

}
