/*
 * Keeps the Application on a view model and supplies a factory that builds it with that
 * Application, which NewInstanceFactory cannot do by itself.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InfoViewModel(context: Application) : AndroidViewModel(context) {
    var context: Application = context

    class ViewModelFactory(context: Application) :
        ViewModelProvider.NewInstanceFactory() {
        var context: Application = context

        //这里创建自定义的ViewModel对象
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns an InfoViewModel for any requested modelClass through an unchecked cast.
            return InfoViewModel(context) as T
        }
    }
}
