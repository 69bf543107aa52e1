/*
 * Renders one game card: description, date, both teams with logos, the score or a VS placeholder,
 * the match status and a follow toggle. updateData fills every field and rebinds both tap
 * listeners on each call. The follow toggle flips the flag on the PlanGameInfo that was passed in
 * and redraws only the follow label.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutPlanGameBinding

class PlanGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,attrs) {

    private val binding: LayoutPlanGameBinding = LayoutPlanGameBinding.inflate(context.inflate,this,true)


    /**
     * The flag picks one of two fixed labels and a color: grayColor6 when followed, redColor when
     * not.
     */
    private fun updateFollow(follow:Boolean){
        binding.tvFollowGame.apply {
            text = if(follow){
                "已关注比赛"
            }else{
                "关注比赛"
            }
            val colorRa = if(follow){
                R.color.grayColor6
            }else{
                R.color.redColor
            }
            setTextColor(ColorUtils.getColor(colorRa))
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateData(info: PlanGameInfo,gameAction:(data:PlanGameInfo) -> Unit){
        updateFollow(info.follow)
        binding.tvFollowGame.setOnTapListener {
            // This changes the caller's own object, so the new state stays in that instance, and
            // nothing else is told about the change.
            info.follow = !info.follow
            updateFollow(info.follow)
        }
        binding.tvGameInfo.text = info.desc
        binding.tvGameDate.text = info.date

        binding.teamLayout.setOnTapListener {
            gameAction.invoke(info)
        }
        binding.tvTeam1Name.text = info.matchInfo?.homeTeamName
        binding.tvTeam2Name.text = info.matchInfo?.awayTeamName
        binding.ivTeam1Logo.loadTeamLogo(info.matchInfo?.homeTeamLogo,false)
        binding.ivTeam2Logo.loadTeamLogo(info.matchInfo?.awayTeamLogo,true)

        val matchInfo = info.matchInfo
        // The score shows only for a non-null match that has started. Otherwise, including when
        // matchInfo is null, the label reads VS.
        if(matchInfo != null && matchInfo.isStart()){
            binding.tvGameScore.text = matchInfo.matchScoreStr()
        }else{
            binding.tvGameScore.text = "VS"
        }
        binding.tvGameState.text = info.matchInfo?.statusStr()
    }

}
