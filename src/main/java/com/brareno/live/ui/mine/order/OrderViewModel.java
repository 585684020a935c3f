/*
 * Backs two paged order screens: a sales list per course and an order list for one course.
 * sellQuery and classOrder read the search text, lastId and, for orders, classId, and ask
 * MineRepository for the next page. On an OK reply they store the next cursor, append the rows to
 * the bound list and post the page to uc.pageChange. Both methods share lastId and the sellCount
 * label, so switching from one list to the other needs lastId emptied first. Errors are only
 * printed.
 */
package com.brareno.live.ui.mine.order;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.brareno.live.data.MineRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.ClassOrder;
import com.brareno.live.entity.ClassSell;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.live.ui.mine.statistic.FragmentStatisticOrder;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class OrderViewModel extends MineViewModel {

    /**
     * Search text sent with every page request. Changing it does not reset lastId, so a new search
     * needs lastId emptied to start from page one.
     */
    public ObservableField<String> query = new ObservableField<>("");
    public ObservableField<String> classId = new ObservableField<>("");
    /**
     * Paging cursor shared by both queries. Empty requests the first page; otherwise it holds the
     * id of the last row already loaded.
     */
    public ObservableField<String> lastId = new ObservableField<>("");

    /**
     * Total label, written only on a first-page reply; classOrder reuses it with its own
     * order-total prefix.
     */
    public ObservableField<String> sellCount = new ObservableField<>("课程总数：0");
    public ObservableField<ArrayList<ClassSell>> sellList = new ObservableField<>(new ArrayList<>());

    public ObservableField<ArrayList<ClassOrder>> classList = new ObservableField<>(new ArrayList<>());

    /**
     * Opens the order statistics screen through skipContainer.
     */
    public BindingCommand skipStatisticOrder = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipContainer(FragmentStatisticOrder.class.getCanonicalName());
        }
    });

    public OrderViewModel(Application application, MineRepository repository) {
        super(application, repository);
    }

    /**
     * Loads the page after lastId. isRefresh clears the list on an OK reply; a failed refresh
     * keeps it. It does not reset lastId, so callers wanting page one must empty it first.
     */
    public void sellQuery(boolean isRefresh) {
        addSubscribe(model.classSell(lastId.get(), query.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<ClassSell>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<ClassSell>> response) throws Exception {
                        if (isRefresh && response.isOk()) {
                            sellList.get().clear();
                        }

                        if (response.isOk()) {

                            // An empty cursor means this reply is page one, so the total is
                            // refreshed and the list cleared even when isRefresh is false. That
                            // stops page one from being appended to old rows.
                            if (TextUtils.isEmpty(lastId.get())) {
                                sellCount.set("课程总数："+response.getData().getTotal());
                                sellList.get().clear();
                            }
                            // With more pages, the next cursor is the classId of the last row.
                            // Otherwise it becomes empty, so a further call fetches page one again
                            // and replaces the list.
                            lastId.set(response.getData().hasMore()? response.getData().lastT().getClassId():"");
                            sellList.get().addAll(response.getData().getResult());

                            // Posted after the list is changed, so observers see the new rows.
                            uc.pageChange.setValue(response.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list and cursor are left as they were.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Same paging as sellQuery, but for the orders of classId, filling classList. The cursor comes
     * from each order's id, and isRefresh likewise leaves lastId alone.
     */
    public void classOrder(boolean isRefresh) {
        addSubscribe(model.classOrder(classId.get(), lastId.get(), query.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<ClassOrder>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<ClassOrder>> response) throws Exception {
                        if (isRefresh && response.isOk()) {
                            classList.get().clear();
                        }

                        if (response.isOk()) {

                            if (TextUtils.isEmpty(lastId.get())) {
                                sellCount.set("订单总数："+response.getData().getTotal());
                                classList.get().clear();
                            }
                            // The cursor is the last order's id, unlike sellQuery, which uses the
                            // classId.
                            lastId.set(response.getData().hasMore()? response.getData().lastT().getId():"");
                            classList.get().addAll(response.getData().getResult());

                            uc.pageChange.setValue(response.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

}
