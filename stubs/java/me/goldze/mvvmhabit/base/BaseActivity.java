// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, this, BaseActivity.class);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        observeUiEvent(viewModel, this, this);
        viewModel.onCreate();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        // The binding is left bound here, whereas the library's onDestroy also calls
        // binding.unbind().
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String title) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new ProgressDialog(this);
                dialog.setCancelable(false);
            }
            dialog.setMessage(title);
            dialog.show();
        });
    }

    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(intentOf(this, clz, bundle));
    }

    static Intent intentOf(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /** The view model of the 2nd type argument given to base (BaseViewModel when none is found). */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Activity activity, Class<?> base) {
        Class<?> vmClass = BaseViewModel.class;
        // The library reads the type arguments of the direct superclass only. This loop instead
        // climbs to the first class whose generic superclass is base. For example, if A extends B
        // and B extends BaseActivity<X, MyVm>, it finds MyVm. If that argument is not a
        // BaseViewModel subclass, BaseViewModel is used.
        for (Class<?> c = owner.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    vmClass = (Class<?>) arg;
                }
                break;
            }
        }
        return (VM) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory
                .getInstance(activity.getApplication())).get((Class<? extends BaseViewModel>) vmClass);
    }

    /** Runs the view model's startActivity/finish requests on the activity. */
    static void observeUiEvent(BaseViewModel vm, LifecycleOwner owner, Activity activity) {
        vm.uiEvent.observe(owner, e -> {
            if (e.length == 0) {
                activity.finish();
            } else {
                activity.startActivity(intentOf(activity, (Class<?>) e[0], (Bundle) e[1]));
            }
        });
    }
}
