/*
 * Loads the current user's targets from DbManager into an observable list, keeping only those
 * whose isUsed is 1; a nested factory builds the view model from an Application.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.model.Target

class ManagerTargetViewModel(var context : Application) : AndroidViewModel(context) {

    var targets = ObservableArrayList<Target>()

    fun fetchAllTarget() {
        // userInfo() is force-unwrapped, so this throws when no user is stored.
        val list = DbManager.instance.getAllTarget(DbManager.instance.userInfo()!!)
        // Clearing first makes repeated calls replace the list rather than append to it.
        targets.clear()
        for(target in list) {
            if (target.isUsed == 1) {
                targets.add(target)
            }
        }
    }

    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ManagerTargetViewModel(context) as T
        }
    }

}
