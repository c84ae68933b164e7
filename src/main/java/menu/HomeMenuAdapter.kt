/*
 * Shows every HomeMenu entry as a row in enum order and reports a tapped row's entry to the
 * callback. The row count and each row's entry both come from HomeMenu.values(), so position n is
 * the n-th constant and adding a constant adds a row.
 */
package menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R

/** Lists every [HomeMenu] entry; a tap on a row hands its entry to [onClick]. */
class HomeMenuAdapter(private val onClick: (HomeMenu) -> Unit) :
    RecyclerView.Adapter<HomeMenuAdapter.MenuHolder>() {

    class MenuHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if item_home_menu has no menuTitle view.
         */
        val title = view.findViewById<TextView>(R.id.menuTitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MenuHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false)
    )

    override fun getItemCount() = HomeMenu.values().size

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val menu = HomeMenu.values()[position]
        holder.title.setText(menu.titleRes)
        // The listener is set again on each bind, replacing the one left from the recycled row's
        // previous entry.
        holder.itemView.setOnClickListener { onClick(menu) }
    }
}
