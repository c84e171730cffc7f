/*
 * Base view model for screens with a bound toolbar. Observable fields hold the title, the right
 * text and the right-side visibilities, and BindingCommands route back and right-side taps.
 * Subclasses set text through the setters and override the two protected click hooks.
 */
package com.evsaza.ymdj_client.ui.base.vewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 带标题栏（layout_toolbar）的ViewModel，页面ViewModel继承它后设置标题和右侧文字
 */
public class ToolbarViewModel extends BaseViewModel {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字、右边图标默认隐藏
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    /**
     * Starts hidden like the right text; a bound icon stays GONE until this value changes.
     */
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    //页面布局通过它把自己传给include的标题栏
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        // Assigned after the field initializers, so the commands below already exist when a layout
        // reads this reference.
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    //返回按钮：关闭页面
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Created during field initialization, but the hook is looked up only at tap time, so a
     * subclass override is the one that runs.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * 右边文字点击，子类重写
     */
    protected void rightTextOnClick() {
    }

    /**
     * 右边图标点击，子类重写
     */
    protected void rightIconOnClick() {
    }
}
