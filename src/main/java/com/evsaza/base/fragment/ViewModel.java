/*
 * Abstract observable base; BaseLazyVMFragment's VM type must extend it.
 */
package com.evsaza.base.fragment;

import androidx.databinding.BaseObservable;

public abstract class ViewModel extends BaseObservable {
}
