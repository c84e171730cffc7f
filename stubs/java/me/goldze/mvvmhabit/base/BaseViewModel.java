// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends AndroidViewModel {
    // 界面事件，BaseActivity/BaseFragment 观察并执行：{Class, Bundle} 启动页面，空数组关闭页面
    final MutableLiveData<Object[]> uiEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Called when the activity/fragment has bound this view model. */
    public void onCreate() {
    }

    /** Called when the activity/fragment is destroyed. */
    public void onDestroy() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uiEvent.setValue(new Object[]{clz, bundle});
    }

    public void finish() {
        uiEvent.setValue(new Object[0]);
    }
}
