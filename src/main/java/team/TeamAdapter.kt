/*
 * Shows a list of TeamModel rows and reports taps to one optional listener. submitList swaps in
 * the whole list and redraws all rows. Binding sets the name, starts a Coil load of the flag with
 * an SVG decoder, and shows the mark only where selected is true. The adapter never changes
 * selection itself: whoever listens must submit a new list for the mark to move.
 */
package team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.decode.SvgDecoder
import coil.load
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R

/** Rows of teams: flag (loaded from the team's URL), name, and a mark on the selected one. */
class TeamAdapter : RecyclerView.Adapter<TeamAdapter.TeamHolder>() {

    private var teams: List<TeamModel> = emptyList()
    /**
     * Null until setOnTeamSelectedListener is called, so taps before then do nothing.
     */
    private var onTeamSelected: ((TeamModel) -> Unit)? = null

    class TeamHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag = view.findViewById<ImageView>(R.id.teamFlag)!!
        val name = view.findViewById<TextView>(R.id.teamName)!!
        val mark = view.findViewById<ImageView>(R.id.selectedMark)!!
    }

    fun submitList(list: List<TeamModel>) {
        teams = list
        notifyDataSetChanged()
    }

    fun setOnTeamSelectedListener(listener: (TeamModel) -> Unit) {
        onTeamSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TeamHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_team, parent, false)
    )

    override fun getItemCount() = teams.size

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {
        val team = teams[position]
        holder.name.text = team.name
        // The flags are SVG files; where the URL cannot be reached the placeholder stays.
        holder.flag.load(team.url) {
            decoderFactory(SvgDecoder.Factory())
            placeholder(R.drawable.flag_placeholder)
            error(R.drawable.flag_placeholder)
        }
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not they
        // are selected.
        holder.mark.visibility = if (team.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onTeamSelected?.invoke(team) }
    }
}
