/*
 * Decides where the user goes at launch and builds the home screen. On create it asks
 * StudyingUtils for the current studying record and opens ChooseTargetActivity when its status is
 * IDLE, or StudyingActivity for any status other than FINISH, passing the record as the "studying"
 * extra. It then counts this open in ShareData, gets a MainActivityViewModel and requests user
 * info, puts a MainMapFragment in the container and initializes WechatManager. A granted storage
 * permission makes it copy an asset image to external storage once. checkAndPostDevToekn sends the
 * saved push token to the server with the user record and keeps it locally only on success.
 */
package com.syvavel.zxzxs.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.MainActivityBinding
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.utils.FileUtils
import com.syvavel.zxzxs.utils.StudyingUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.fragment.MainMapFragment
import com.syvavel.zxzxs.viewmodel.MainActivityViewModel
import com.syvavel.zxzxs.wxapi.WechatManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class MainActivity : BaseActivity<MainActivityBinding>() {
    lateinit var vm: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate; onDestroy below unregisters this activity from the default
        // EventBus.
        needEventBus = true
        super.onCreate(savedInstanceState)

        StudyingUtils.checkStudying(this, object : StudyingUtils.Callback {
            override fun onResult(studying: Studying?) {
                // A FINISH status matches neither branch, so the user stays on this screen. A null
                // record throws here.
                if (studying!!.status == Config.STUDYING.STATE.IDLE) {
                    val intent = Intent(this@MainActivity, ChooseTargetActivity::class.java)
                    intent.putExtra("studying", studying)
                    startActivity(intent)
                } else if (studying.status != Config.STUDYING.STATE.FINISH) {
                    val intent = Intent(this@MainActivity, StudyingActivity::class.java)
                    intent.putExtra("studying", studying)
                    startActivity(intent)
                }
            }
        })


        // The count starts from 0, so the first open stores 1 and the fifth stores 5.
        val i = ShareData.getInt(Config.SHAREDATA.OPEN_MAIN_COUNT, 0)
        ShareData.putInt(Config.SHAREDATA.OPEN_MAIN_COUNT, i + 1)

        // The ViewModel is keyed by the class's simple name, "MainActivity", so a re-created
        // activity gets the same instance back.
        binding.vm = ViewModelProvider(
            this, MainActivityViewModel.ViewModelFactory(application)
        ).get(javaClass.simpleName, MainActivityViewModel::class.java)
        vm = binding.vm!!
        vm.requestUserInfo()

        initView()
        WechatManager.init(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutResId(): Int {
        return R.layout.main_activity
    }

    fun initView() {
        val manager = supportFragmentManager.beginTransaction()
        manager.replace(R.id.container, MainMapFragment())
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        manager.commitNow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults lines up with permissions by index.
        permissions.forEachIndexed { index, permission ->
            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                grantResults[index] == PackageManager.PERMISSION_GRANTED
            ) {
                // The existence check uses the full path under the storage root, while the copy
                // call below gets only the path after the root.
                val root_dir = Environment.getExternalStorageDirectory()
                val path = root_dir.absolutePath + Config.PATH.SHARE_IMG_PATH + Config.PATH.SHARE_IMG_NAME
                val file = File(path)
                if (!file.exists()) {
                    //拷贝assets资源到存储项
                    FileUtils.copyAssetsToDst(
                        this, Config.PATH.SHARE_IMG_NAME,
                        Config.PATH.SHARE_IMG_PATH + Config.PATH.SHARE_IMG_NAME
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with needEventBus set in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Uploads the user only when online, the stored user has no dev_token, a push token is saved,
     * and a user exists. Any exception is dropped silently; a request error leaves the token unsent.
     */
    fun checkAndPostDevToekn() {
        try {
            val mUser = DbManager.instance.userInfo()
            // The token is read before the network check, so it is read even when offline.
            val devToken = ShareData.get(Config.SHAREDATA.KEY_PUSH_DEV_TOKEN)

            if (!SystemUtils.isNetworkConnected(this)) {
                return
            }

            // The safe call lets a null user pass this check; the null case stops at the check
            // below.
            if (!TextUtils.isEmpty(mUser?.dev_token)) {
                return
            }

            if(TextUtils.isEmpty(devToken)){
                return
            }

            if (mUser == null) {
                return
            }
            val retrofitManager = RetrofitManager.instance
            val service = retrofitManager.create(UserService::class.java)

            val hashMap = HashMap<String, RequestBody>()
            // dev_token is assigned before the user is serialized, so the server gets it. The
            // token is written to the local record only after the request succeeds.
            mUser.dev_token = devToken
            // The user is serialized with fastjson as the JSON body of the "user" part.
            val userJsonBody =
                RequestBody.create(MediaType.parse("application/json"), "" + JSON.toJSONString(mUser))
            hashMap["user"] = userJsonBody
            // The request runs on the IO scheduler and both callbacks run on the main thread.
            service.modifyUser(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The response body is read and its text is discarded.
                    it.string()
                    DbManager.instance.updateUser(mUser)
                }, {
                    // The cached user drops the token again, so a later check sends it anew.
                    mUser.dev_token = null
                })
        } catch (e: Exception) {
        }
    }
}
