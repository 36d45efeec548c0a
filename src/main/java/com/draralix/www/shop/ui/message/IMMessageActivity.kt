/*
 * Shows a chat screen for one conversation in a ChatKit message list, and sends text, goods and
 * image messages. initData reads the intent extras, builds an image loader that opens a
 * full-screen preview on tap, and wires the adapter and input listeners. It then either sends a
 * goods message first, whose success handler loads the history, or loads the history at once.
 * loadMessages replaces the list with the full history, records TOTAL_MESSAGES_COUNT and starts a
 * five-second poll. The poll rebuilds the list whenever the server's list size differs from that
 * count. Sent messages are shown locally only after the server accepts them.
 */
package com.draralix.www.shop.ui.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.draralix.www.shop.R
import com.draralix.www.shop.app.data.api.ApiConfig
import com.draralix.www.shop.app.data.api.HttpManager
import com.draralix.www.shop.app.data.api.model.ResultModel
import com.draralix.www.shop.app.data.api.model.UserManager
import com.draralix.www.shop.base.BaseActivity
import com.draralix.www.shop.databinding.ActivityImmessageBinding
import com.draralix.www.shop.di.HttpListener
import com.draralix.www.shop.model.response.MessageListModel
import com.draralix.www.shop.model.response.im.IMGoodsModel
import com.draralix.www.shop.model.response.im.Message
import com.draralix.www.shop.model.response.im.User
import com.draralix.www.shop.utils.PicSelectUtils
import com.draralix.www.shop.utils.RxUtils
import com.draralix.www.shop.utils.UUIDUtils
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.format.DateTimeFormat

/**
 * 消息聊天
 */
class IMMessageActivity : BaseActivity<ActivityImmessageBinding>(),
    MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener, MessageInput.InputListener,
    MessageInput.AttachmentsListener, MessageInput.TypingListener {

    /**
     * Created in initData and used only to parse goods messages, whose content field arrives as a
     * JSON string of IMGoodsModel.
     */
    private var gson: Gson? = null
    private var sessionId = ""
    /**
     * The counterpart's id, passed to the list, send and image-upload calls; the upload also puts
     * it into the signed shopId when the user is not a manager.
     */
    private var aimId = ""
    private var title = ""
    private var spuId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_immessage
    }

    override fun initData() {
        gson = Gson()
        // sessionId, aimId and title are required, and the !! throws at startup if the caller left
        // one out; both startChat variants put all three, and only spuId is optional and defaults
        // to empty.
        sessionId = intent.getStringExtra("sessionId")!!
        aimId = intent.getStringExtra("aimId")!!
        title = intent.getStringExtra("title")!!
        spuId = intent.getStringExtra("spuId")?: ""

        setMainTitle(title)


        imageLoader = object:com.stfalcon.chatkit.commons.ImageLoader
        {
            // Glide loads the url in every case, but a tap opens the preview only for messages
            // without a spuId; goods cards, with a non-empty spuId, ignore the tap, and a null
            // payload is treated as a plain image.
            override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
                imageView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (payload!=null) {
                            if (!TextUtils.isEmpty((payload as Message).spuId))
                                return
                        }
                        // The preview gets a one-item list holding just this url, opened at index
                        // 0.
                        val listt = ArrayList<LocalMedia>()
                        val media = LocalMedia()
                        media.path = url
                        listt.add(media)
                        PictureSelector.create(this@IMMessageActivity)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, listt)
                    }

                })
                Glide.with(this@IMMessageActivity).load(url).into(imageView)
            }
        }



        // messagesList and imageLoader must both be set before initAdapter, which builds the
        // adapter with the loader and attaches it to this list.
        messagesList = mBinding.messagesList

        initAdapter()
        val input: MessageInput = mBinding.input
        input.setInputListener(this)
        input.setTypingListener(this)
        input.setAttachmentsListener(this)

        // With a spuId the goods message is sent first with isSpuidFirst true, so its success
        // handler calls loadMessages; either way polling starts only after a successful history
        // load.
        if (!TextUtils.isEmpty(spuId))
        {
            sendGoodsMsg(spuId)
        }else
        loadMessages()
    }
    override fun initView(view: View?) {
        showContentView()
    }
    override fun refreshPageData() {
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // The text is sent with empty image, width and height; the local echo appears only after
        // the server reports success.
        sendMsg(input.toString(),"","","","text")

        return true
    }

    override fun isNeedTitleViewPaddingTop(): Boolean {
        return false
    }

    override fun needStatusBarInit(): Boolean {
        return false
    }

    override fun onStartTyping() {

    }

    override fun onStopTyping() {

    }

    override fun onAddAttachments() {
        // Requests a single picture; the picker's result is handled in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, which reads only the first selected item.
        PicSelectUtils.open(this,1)
    }

    override fun onSelectionChanged(count: Int) {

    }

    private fun initAdapter() {

        // senderId lets the adapter tell outgoing messages from incoming ones by comparing it with
        // each message's user id.
        messagesAdapter = MessagesListAdapter(senderId, imageLoader)
        messagesAdapter?.enableSelectionMode(this)
        messagesAdapter?.setLoadMoreListener(this)
        messagesAdapter?.registerViewClickListener(
            R.id.messageUserAvatar,
            MessagesListAdapter.OnMessageViewClickListener<Message> { view, message ->
            })

        messagesAdapter?.setOnMessageClickListener(object :
            MessagesListAdapter.OnMessageClickListener<Message> {
            override fun onMessageClick(message: Message) {
                if (!android.text.TextUtils.isEmpty(message.spuId)) {

                }
            }

        })



        messagesList?.setAdapter(messagesAdapter)
    }

    /**
     * Starts at 100 and is overwritten by every load and poll; for example totalPages 1, pageLimit
     * 1000 and 37 messages give (1-1)*1000+37 = 37.
     */
    private var TOTAL_MESSAGES_COUNT = 100

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // loadMessages clears and re-adds the whole history, so load-more replaces the list rather
        // than appending an older page.
        if (totalItemsCount < TOTAL_MESSAGES_COUNT) {
            loadMessages()
        }
    }

    protected var imageLoader: ImageLoader? = null
    protected var messagesAdapter: MessagesListAdapter<Message>? = null
    private var messagesList: MessagesList? = null
    /**
     * Read once, when the activity object is constructed, before initData runs.
     */
    protected val senderId: String = UserManager.getUserId()

    private var lastLoadedDate: Date? = null

    protected fun loadMessages() {
        // Page 1 with a limit of 1000 fetches the history in one call; the nested null checks
        // leave the list empty when the response, its data or its list is null.
        doNetWorkNoDialogNoErrView(apiService.getAllMsgList(1,1000,sessionId,aimId,"admin"), object : HttpListener<ResultModel<MessageListModel>>(){
            override fun onData(t: ResultModel<MessageListModel>?) {
                var messages= ArrayList<Message>()
                if (t!=null)
                    if (t.data!=null)
                        if (t.data.list!=null)
                            for (bean in t.data.list) {
                                // A poster of "user" takes userId and userAvatar; any other poster
                                // takes shopId and adminAvatar. createTime must match yyyy-MM-dd
                                // HH:mm:ss, or Joda's parser throws.
                                messages.add(
                                    Message(
                                        bean.csMsgId,
                                        User(
                                            if (bean.poster=="user")bean.userId else bean.shopId,
                                            bean.userName,
                                            if (bean.poster=="user")bean.userAvatar else bean.adminAvatar,
                                            false
                                        ),bean.content,DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(bean.createTime).millis.let {Date(it)}
                                    )
                                        .also {
                                            // For "image" the content is the picture url. For
                                            // "goods" it is JSON, and a cover not starting with
                                            // "http" gets BASE_URL prefixed, so "/img/a.jpg"
                                            // becomes BASE_URL + "/img/a.jpg".
                                            if (bean.contentType=="image")
                                            it.image=Message.Image(bean.content)
                                            else if (bean.contentType=="goods")
                                            {
                                                var model=gson?.fromJson(bean.content,IMGoodsModel::class.java)
                                                if (model?.cover?.startsWith("http") == true)
                                                    it.goods=Message.Goods(
                                                        model?.cover,
                                                        model?.name,
                                                        model?.price,
                                                        model?.spu_id
                                                    )
                                                else
                                                    it.goods=Message.Goods(
                                                        ApiConfig.BASE_URL+model?.cover,
                                                        model?.name,
                                                        model?.price,
                                                        model?.spu_id
                                                    )
                                            }
                                        }
                                )
                            }
                lastLoadedDate=System.currentTimeMillis().let { Date(it) }
                // The whole history replaces what is shown, as a poll does, so a repeated load adds
                // no copies.
                messagesAdapter?.clear()
                messagesAdapter?.addToEnd(messages, false)
                // This count is what the poll's filter compares against, so an unchanged server
                // list causes no redraw.
                TOTAL_MESSAGES_COUNT=(t?.data?.totalPages!!-1)*(t?.data?.pageLimit!!)+messages.size
                // Runs after every successful load, including those from onLoadMore and from a
                // goods send.
                startLunxun()
            }
        })

    }

    // 每5秒轮询一次消息列表，条数变化时整体刷新
    private fun startLunxun(){


        // Every tick issues a fresh request through flatMap.
        io.reactivex.Observable.interval(5, java.util.concurrent.TimeUnit.SECONDS)
            .flatMap(
                Function<Long, ObservableSource<ResultModel<MessageListModel>>> {
                    // Polling calls the data API directly rather than going through
                    // doNetWorkNoDialogNoErrView. An error (a failed poll, a null list) resubscribes
                    // the interval through retry(), so polling goes on.
                    HttpManager.getInstance().dataApi.getAllMsgList(1,1000,sessionId,aimId,"admin")
                }
            )
            .filter(object : io.reactivex.functions.Predicate<ResultModel<MessageListModel>> {
                override fun test(t: ResultModel<MessageListModel>): Boolean {
                    // Only successful responses whose size differs pass; with 37 shown and 38 on
                    // the server, the list is rebuilt.
                    return t.isSuccess&&t.data.list.size!=TOTAL_MESSAGES_COUNT
                }
            })
            .map(object : Function<ResultModel<MessageListModel>, List<Message>> {
                // Builds messages the same way as loadMessages and updates TOTAL_MESSAGES_COUNT,
                // so the following ticks skip the list until it changes again.
                override fun apply(t: ResultModel<MessageListModel>): List<Message> {
                    var messages= ArrayList<Message>()
                            for (bean in t.data.list) {
                                messages.add(
                                    Message(
                                        bean.csMsgId,
                                        User(
                                            if (bean.poster=="user")bean.userId else bean.shopId,
                                            bean.userName,
                                            if (bean.poster=="user")bean.userAvatar else bean.adminAvatar,
                                            false
                                        ),bean.content,DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(bean.createTime).millis.let {Date(it)}
                                    )
                                        .also {
                                            if (bean.contentType=="image")
                                                it.image=Message.Image(bean.content)
                                            else if (bean.contentType=="goods")
                                            {
                                                var model=gson?.fromJson(bean.content,IMGoodsModel::class.java)
                                                if (model?.cover?.startsWith("http") == true)
                                                    it.goods=Message.Goods(
                                                        model?.cover,
                                                        model?.name,
                                                        model?.price,
                                                        model?.spu_id
                                                    )
                                                else
                                                    it.goods=Message.Goods(
                                                        ApiConfig.BASE_URL+model?.cover,
                                                        model?.name,
                                                        model?.price,
                                                        model?.spu_id
                                                    )
                                            }
                                        }
                                )
                            }
                    TOTAL_MESSAGES_COUNT=(t.data?.totalPages!!-1)*(t.data?.pageLimit!!)+messages.size
                    return messages
                }
            })
            .retry()
            .compose(bindToLifecycle<List<Message>>())
            .compose(RxUtils.applySchedulers())
            .subscribe({

                       // The whole list is replaced, which also drops the locally built echoes of
                       // sent messages in favour of the server's versions.
                       messagesAdapter?.clear()
                       if (it.isNotEmpty()) {
                           lastLoadedDate=it[it.size-1].createdAt
                       }
                       messagesAdapter?.addToEnd(it,false)


            }, {
                it.printStackTrace()
            })
    }

    /**
     * isSpuidFirst selects between reloading the whole history, used for the opening goods card so
     * it is built from server data, and adding a local echo.
     */
    fun sendMsg(content:String,image:String,width:String,height:String,contentType:String="text",isSpuidFirst:Boolean=false)
    {
        doNetWorkNoDialogNoErrView(apiService.sendMsg("admin",content,image,"","",width,height,"",aimId,contentType), object :
            HttpListener<ResultModel<*>>(){
            override fun onData(t: ResultModel<*>?) {
                if (isSpuidFirst)
                    loadMessages()
                else{
                    lastLoadedDate=System.currentTimeMillis().let { Date(it-100) }
                    var user=UserManager.getUser()
                    // The local echo has a fresh short UUID as its id. Because the server list now
                    // holds one more entry than TOTAL_MESSAGES_COUNT, the next poll rebuilds the
                    // list and replaces it.
                    messagesAdapter?.addToStart(
                        Message(UUIDUtils.getShortUuid(), User(senderId, user.name, user.avatar, false),content)
                        , true)

                }
            }
        })
    }
    fun sendGoodsMsg(spuId:String){

        // For goods the content sent is the spuId itself; history returns goods content as JSON,
        // which loadMessages parses.
        sendMsg(spuId,"","","","goods",true)

    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with CHOOSE_REQUEST is handled; cancelled or other results do nothing
        // beyond the superclass call.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selection is used, and its compressed path is both uploaded
                    // and shown locally.
                    val localmedia = selectList[0]
                    val iconPath = localmedia.compressPath
                    val file = File(iconPath)

                    // The time is in whole seconds and goes both into the sign and into the "time"
                    // field, so the two must be the same value.
                    val currentTime = "${System.currentTimeMillis() / 1000}"

                    val secretKey = SPUtils.getInstance().getString("secretKey")
                    val token = SPUtils.getInstance().getString("token")
                    // 签名原文: 参数 + secretKey + 时间
                    val jiami = StringBuilder().apply {
                        // The signed text covers only contentType and shopId, followed by the
                        // stored secret key and the time. Its MD5 is sent as lowercase hex in
                        // "sign".
                        this.append("contentType=image")
                            .append("&")
                            .append("shopId=" + if (!UserManager.isManager) aimId else "")
                            .append(secretKey)
                            .append(currentTime)
                    }
                    // The file goes as a multipart part named "image"; the map also holds a text
                    // field "image" with the literal value "image".
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
                    var bodies=HashMap<String, RequestBody>()

                    // Text fields are built with a null media type.
                    bodies["authRole"] = RequestBody.create(null, "admin")
                    bodies["userId"] = RequestBody.create(null, aimId)
                    bodies["contentType"] = RequestBody.create(null, "image")
                    bodies["image"] = RequestBody.create(null, "image")
                    bodies["token"] = RequestBody.create(null, token)
                    bodies["time"] = RequestBody.create(null, currentTime)
                    bodies["sign"] = RequestBody.create(null, EncryptUtils.encryptMD5ToString(jiami.toString()).toLowerCase())

                    doNetWorkNoDialogNoErrView(apiService.sendImgMsg(bodies,body), object :
                        HttpListener<ResultModel<*>>(){
                        override fun onData(t: ResultModel<*>?) {
                            var currentTimeMillis = System.currentTimeMillis()
                            messagesAdapter?.addToStart(
                                Message(
                                    UUIDUtils.getShortUuid(), User(
                                        senderId, UserManager.getUser().name, UserManager.getUser().avatar, false
                                    ), null,Date(currentTimeMillis)
                                )
                                    .also {
                                        it.image=Message.Image("file://"+iconPath)
                                    }
                                , true)
                            // lastLoadedDate is written here and in the loaders but never read in
                            // this class.
                            lastLoadedDate=Date(currentTimeMillis-100)
                        }
                    })


                }
            }
        }
    }


    companion object {

        /**
         * Opens the chat without a goods card, so initData loads the history straight away.
         */
        fun startChat(context: Context,aimId:String,sessionId:String,title:String) {
            val starter = Intent(context, IMMessageActivity::class.java)
                .putExtra("aimId", aimId)
                .putExtra("sessionId", sessionId)
                .putExtra("title", title)

            context.startActivity(starter)
        }

        /**
         * The added spuId makes initData send a goods message before loading the history.
         */
        fun startChat(context: Context,aimId:String,sessionId:String,title:String,spuId:String) {
            val starter = Intent(context, IMMessageActivity::class.java)
                .putExtra("aimId", aimId)
                .putExtra("sessionId", sessionId)
                .putExtra("title", title)
                .putExtra("spuId", spuId)

            context.startActivity(starter)
        }
    }
}
