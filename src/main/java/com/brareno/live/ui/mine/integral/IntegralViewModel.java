/*
 * Holds the paged state behind the three points screens and fetches their pages from
 * MineRepository. Each loader reads pageNum and its filter fields and requests that page on the
 * RxUtils schedulers. On an OK reply it clears the list on page 1, appends the results, advances
 * pageNum only when rows came back, and posts the page to uc.pageChange for the fragment to
 * render. integralQuery fills integralList, while integralExchange and integralHistory fill
 * exchangeList. A non-OK reply changes no field and posts nothing.
 */
package com.brareno.live.ui.mine.integral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brareno.live.data.MineRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.IntegralExchange;
import com.brareno.live.entity.StudentIntegral;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.live.weight.dialog.IntegralPopup;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class IntegralViewModel extends MineViewModel {
    /**
     * Sent with every integralExchange request; FragmentIntegralStudent sets it from its
     * arguments.
     */
    public ObservableField<String> studentId = new ObservableField<>("");
    /**
     * Header text that integralQuery and integralHistory rewrite from the reply each time page 1
     * loads.
     */
    public ObservableField<String> integralCount = new ObservableField<>("学生人数：0");
    public ObservableField<String> query = new ObservableField<>("");
    /**
     * Next page to request. Example: after pages 1 and 2 both return rows it holds 3; if page 3
     * comes back empty it stays at 3, so the next load-more asks for page 3 again.
     */
    public ObservableField<Integer> pageNum = new ObservableField<>(1);
    /**
     * Both lists are changed in place and the fields are never given a new list, so every
     * pageChange hands the adapter the same list object.
     */
    public ObservableField<ArrayList<StudentIntegral>> integralList = new ObservableField<>(new ArrayList<>());
    public ObservableField<ArrayList<IntegralExchange>> exchangeList = new ObservableField<>(new ArrayList<>());

    /**
     * Opens FragmentIntegralHistory by its class name through skipContainer.
     */
    public BindingCommand skipHistory = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentIntegralHistory.class.getCanonicalName());
        }
    });

    public BindingCommand integralSetting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shows IntegralPopup through showPopup from the parent view model.
            showPopup(new IntegralPopup());
        }
    });


    public IntegralViewModel(@NonNull Application application, MineRepository mineRepository) {
        super(application, mineRepository);
    }

    /**
     * Loads one page of student points filtered by query. isRefresh empties the list when an OK
     * reply arrives; a failed reply keeps it.
     */
    public void integralQuery(boolean isRefresh) {
        // Example: pageNum 1 and a reply with total 25 and 10 rows sets the header count to 25,
        // clears the list, appends the 10 rows and moves pageNum to 2.
        addSubscribe(model.integral(pageNum.get(), query.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<StudentIntegral>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<StudentIntegral>> listBaseResponse) throws Exception {
                        // The pageNum == 1 check below also clears, so a refresh and a first load
                        // both start from an empty list.
                        if (isRefresh && listBaseResponse.isOk()) {
                            integralList.get().clear();
                        }
                        if (listBaseResponse.isOk()) {
                            if (pageNum.get() == 1) {
                                integralCount.set("学生人数：" + listBaseResponse.getData().getTotal());
                                integralList.get().clear();
                            }
                            // An empty page leaves pageNum where it was, so load-more cannot run
                            // past the last page that had data.
                            if (!listBaseResponse.getData().getResult().isEmpty()) {
                                pageNum.set(pageNum.get() + 1);
                            }
                            integralList.get().addAll(listBaseResponse.getData().getResult());
                            // Posted last, so the observer sees the list and header already
                            // updated.
                            uc.pageChange.setValue(listBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Pages the same way as integralQuery, but filters by studentId, fills exchangeList and leaves
     * integralCount unchanged.
     */
    public void integralExchange(boolean isRefresh) {
        addSubscribe(model.integralExchange(pageNum.get(), studentId.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<IntegralExchange>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<IntegralExchange>> listBaseResponse) throws Exception {
                        if (isRefresh && listBaseResponse.isOk()) {
                            exchangeList.get().clear();
                        }
                        if (listBaseResponse.isOk()) {
                            if (pageNum.get() == 1) {
                                exchangeList.get().clear();
                            }
                            if (!listBaseResponse.getData().getResult().isEmpty()) {
                                pageNum.set(pageNum.get() + 1);
                            }
                            exchangeList.get().addAll(listBaseResponse.getData().getResult());
                            uc.pageChange.setValue(listBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Takes no refresh flag; the list is cleared only when pageNum is 1, so callers reset pageNum
     * to 1 to reload from the start.
     */
    public void integralHistory() {
        addSubscribe(model.integralHistory(pageNum.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<IntegralExchange>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<IntegralExchange>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            if (pageNum.get() == 1) {
                                // On page 1 the header is built from the reply's getOther value,
                                // followed by a tab and a fixed label.
                                integralCount.set("已发布：" + listBaseResponse.getData().getOther() + "\t积分");
                                exchangeList.get().clear();
                            }
                            // As in the other loaders, pageNum advances only when the page had
                            // rows.
                            if (!listBaseResponse.getData().getResult().isEmpty()) {
                                pageNum.set(pageNum.get() + 1);
                            }
                            exchangeList.get().addAll(listBaseResponse.getData().getResult());
                            uc.pageChange.setValue(listBaseResponse.getData());
                        }
                    }
                }));
    }
}
