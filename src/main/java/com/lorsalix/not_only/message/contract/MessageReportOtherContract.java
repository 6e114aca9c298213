/*
 * Pairs a presenter and a view for a report with images. upLoad sends multipart image parts, and
 * upLoadSuccess returns a list of strings, the same type that report takes as imgUrl. report is
 * answered by reportSuccess or reportFail.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface MessageReportOtherContract {
    interface Presenter{

        void upLoad(List<MultipartBody.Part> imageParts);

        void report(int typeid , String title , String content , List<String> imgUrl);

    }

    interface View extends IBaseView<Presenter> {

        void upLoadSuccess(List<String> data);

        void upLoadFailure(String msg);

        void reportSuccess();

        void reportFail(String msg);

    }
}
