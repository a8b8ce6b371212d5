/*
 * Shows a popup list of authors loaded from the LitePal database, where the user ticks names and
 * filters them with a search box and two tabs. The selection lives in authorChoose as a
 * comma-wrapped string, and the adapter's checkboxes both read and edit it. resetRecyclerList
 * rebuilds the visible list from allAuth on every tab switch or text change, and dismiss reports
 * the final selection to the listener. setChooseAuthor must be called before showing for existing
 * choices to appear ticked.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiAuthorSelectBinding
import com.dornetec.dianxincalligraphy.entity.AuthorEntity
import com.dornetec.dianxincalligraphy.utils.DimensUtils
import org.litepal.LitePal

class JiPopAuthor(activity: Activity,popHeight:Int):BasePopView<PopJiAuthorSelectBinding>(activity) {
     /**
      * Holds names wrapped in commas, e.g. ",A,B,". Membership is tested with ",name,", so "A"
      * never matches inside "AB". It starts as ",", meaning nothing is chosen.
      */
     private var authorChoose = StringBuilder(",")
    private val adapter = AuthorAdapter()
    private var onAuthorChooseListener: OnAuthorChooseListener? = null
    /**
     * allAuth keeps the full database result, and showList is the filtered list handed to the
     * adapter, cleared and refilled in place.
     */
    private val allAuth: MutableList<AuthorEntity> = ArrayList()
    private val showList: MutableList<AuthorEntity> = ArrayList()
    init {
        width = DimensUtils.dp2pxI(120)
        // The popup is 30 shorter than the height passed in.
        height = popHeight - 30
        isOutsideTouchable = true
        isFocusable = true
        val rcv: RecyclerView = binding.jiAuthorRcv
        rcv.adapter = adapter
        // Loads every author synchronously, on the thread that constructs the popup.
        val findAll = LitePal.findAll(AuthorEntity::class.java)
        allAuth.addAll(findAll)
        adapter.setNewInstance(allAuth)
        // Both tab switches and each text change rebuild the list, so filtering follows the input
        // as it is typed.
        binding.jiPopTab.setOnCheckedChangeListener { group, checkedId ->
            resetRecyclerList()
        }
        binding.authSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetRecyclerList()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
    /**
     * Tab 0 lists every author and tab 1 only the chosen ones. In both, the search text is matched
     * as a case-sensitive substring, and an empty search keeps all names. If neither tab is
     * checked, the list ends up empty.
     */
    private fun resetRecyclerList(){
        val textString = binding.authSearch.text
        showList.clear()
        if (binding.jiPopRb0.isChecked){
            allAuth.forEach {

                if (textString.isNullOrEmpty()){
                    showList.add(it)
                }else{
                    if (it.name.contains(textString)){
                        showList.add(it)
                    }
                }

            }
        }else if (binding.jiPopRb1.isChecked){
            allAuth.forEach {
                if (authorChoose.contains(","+it.name+",")){
                    if (textString.isNullOrEmpty()){
                        showList.add(it)
                    }else{
                        if (it.name.contains(textString)){
                            showList.add(it)
                        }
                    }
                }

            }
        }
        adapter.setNewInstance(showList)
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.pop_ji_author_select
     /**
      * Wraps a comma-separated list, so "A,B" becomes ",A,B,". An empty string gives ",,", which
      * dismiss reports as empty.
      */
     fun setChooseAuthor(authorList: String){
        authorChoose.clear()
        authorChoose.append(",")
        authorChoose.append(authorList)
        authorChoose.append(",")
    }

    override fun dismiss() {
        super.dismiss()
        // Drops only the leading comma, so ",A,B," is reported as "A,B," with the trailing comma
        // kept. A length of 2 or less ("," or ",,") means no names, and "" is reported.
        onAuthorChooseListener?.choose(if (authorChoose.length>2)authorChoose.substring(1,authorChoose.length) else "" )
    }

    interface OnAuthorChooseListener{
        fun choose(authorName:String)
    }
    fun setOnAuthorChooseListener(listener: OnAuthorChooseListener){
        onAuthorChooseListener=listener
    }
    inner class AuthorAdapter :
        BaseQuickAdapter<AuthorEntity, BaseViewHolder>(R.layout.item_ji_pop_author, null) {
        override fun convert(holder: BaseViewHolder, item: AuthorEntity) {
           holder.setText(R.id.authorCheckBox,item.name)
           val view = holder.getView<CheckBox>(R.id.authorCheckBox)
            view.isChecked = authorChoose.contains(","+item.name+",")
            view.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    // Ticking appends "name," after the existing trailing comma, e.g. ",A,"
                    // becomes ",A,B,". A name that is already present is not added again.
                    if (!authorChoose.contains(",${view.text},"))
                    {
                        authorChoose.append("${view.text},")
                    }
                }
                if (!isChecked){
                    if (authorChoose.contains(",${view.text},"))
                    {
                        // 带前导逗号匹配整个名字，保留前导逗号只删除 "名字,"
                        val replaceSt=","+item.name+","
                        val indexOf = authorChoose.indexOf(replaceSt)
                        if (indexOf >= 0) {
                            // Deletes from just after the leading comma to the end of "name,". For
                            // example, unticking A in ",A,B," finds index 0 with length 3, removes
                            // positions 1 to 2 and leaves ",B,".
                            authorChoose.replace(indexOf+1,indexOf+replaceSt.length,"")
                        }
                    }
                }
            }
        }

    }
}
