/*
 * Computes, for a football lottery slip, the bet count, the stake and the lowest and highest
 * theoretical bonus. calculate keeps only options whose odds parse to a positive number and groups
 * them by match. For each distinct pass type it records bets in one shared BonusAccumulator:
 * singles are counted per option, and N-match parlays are counted by choosing N matches and
 * walking the Cartesian product of their options depth-first. The maximum bonus is worked out
 * separately for each pass type from per-match best odds, with a cap on each unit bonus by parlay
 * size, and then summed. Both bonuses are clamped to MAX_BET_BONUS, and logging builds its
 * messages only when App.instance.isDebug is true.
 */
package com.callevex.ball.model

import android.util.Log
import com.callevex.ball.App
import com.callevex.ball.common.ext.toThousandsString
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 足球竞彩注数、投注金额、最低奖金、最高奖金计算器
 *
 * 注数 & 最低奖金
 * - 单关：每个支持单关的选项独立成注
 * - N串1：任选 N 场组合，各场选项做笛卡尔积，每个结果记一注
 * - 最低奖金 = 所有注中最低的赔率积 * 单价 * 倍数
 *
 * 最高奖金算法说明：
 *   对每个允许的串式(pass)，分别计算该串式下所有合法投注的最高奖金，再求和。
 *   （不是对所有串式统一放行各场最高赔率，以避免不允许串式的投注被计入）。
 */
object LotteryCalculator {
    val UNIT_PRICE: BigDecimal = BigDecimal(2)  // 单位价格 ￥2元
    /** 单笔投注金额上限 (元) */
    val MAX_BET_PRICE = BigDecimal(20_000)
    /** 奖金上限 (元) */
    val MAX_BET_BONUS = BigDecimal(25_000_000)
    /** 单关理论单注奖金上限 */
    private val MAX_BONUS_SINGLE = BigDecimal(100_000)
    /** 2串1、3串1 理论单注奖金上限 */
    private val MAX_BONUS_2_3 = BigDecimal(200_000)
    /** 4串1、5串1 理论单注奖金上限 */
    private val MAX_BONUS_4_5 = BigDecimal(500_000)
    /** 6串1 及以上 理论单注奖金上限 */
    private val MAX_BONUS_6_PLUS = BigDecimal(1_000_000)


    /** 金额统一保留 2 位小数 */
    private const val SCALE = 2
    private val ROUNDING = RoundingMode.HALF_UP
    /**
     * Has scale 2, so EMPTY and every early return carry the same 0.00 scale as computed amounts.
     */
    private val MONEY_ZERO = BigDecimal.ZERO.setScale(SCALE, ROUNDING)


    /**
     * 计算结果
     */
    data class Result(
        val betCount: Long,
        val betAmount: BigDecimal,   // 投注金额
        val minBonus: BigDecimal,    // 最低奖金 = 最低赔率积 * 单价 * 倍数
        val maxBonus: BigDecimal,    // 最高奖金（理论) = 按 calculateMaxBonus 计算
    ) {
        companion object {
            /**
             * Returned for invalid arguments, when no option has usable odds, or when no pass type
             * produces any bet.
             */
            val EMPTY = Result(0, MONEY_ZERO, MONEY_ZERO, MONEY_ZERO)
        }
    }


    /**
     * 统一入口
     *
     * @param bets       投注选项列表
     * @param passTypes  串式列表，如 [1, 2, 3] 表示 单关、2串1、3串1
     * @param multiple   倍数，需 >= 1
     */
    fun calculate(
        bets: List<LotteryBetParams>,
        passTypes: List<Int>,
        multiple: Int,
    ): Result {
        log { "================ calculate 开始 ================" }
        log { "输入：bets.size=${bets.size}, passTypes=$passTypes, multiple=$multiple" }
        // Rejects the call before any odds are parsed, so a zero or negative multiple can never
        // scale amounts.
        if (bets.isEmpty() || passTypes.isEmpty() || multiple < 1) {
            log { "参数无效，返回默认结果" }
            return Result.EMPTY
        }
        // 过滤出赔率有效的投注
        val validBets = bets.mapNotNull { toPreparedOrNull(it) }
        if (validBets.isEmpty()) {
            log { "没有有效投注，返回默认结果" }
            return Result.EMPTY
        }
        // 按场次分组
        val groups = validBets.groupBy { it.matchId }.values.toList()
        val N = groups.size  // 有效的投注场次
        log { "有效投注数：${validBets.size}, 场次数：$N" }

        // 注数
        val acc = BonusAccumulator()
        // Removes duplicates so that [2, 2] counts each parlay only once; the same deduplicated
        // list feeds the max-bonus pass so both totals agree.
        val distinctPassTypes = passTypes.distinct()
        for (pass in distinctPassTypes) {
            // A pass type above the number of matches N is skipped here, because no combination of
            // that many matches exists.
            if (pass == 1) accumulateSingles(validBets, acc)
            else if (pass in 2..N) accumulateParlays(groups, pass, acc)
        }

        // Reached, for example, when only pass 1 is requested but no option is flagged isSingle.
        if (acc.betCount == 0L) {
            log { "没有有效注数，返回默认 Result" }
            return Result.EMPTY
        }
        log { "投注计算结束：注数=${acc.betCount}, 最低赔率=${acc.minOddsProduct}" }
        val multipleBD = BigDecimal.valueOf(multiple.toLong())
        // Example: 6 bets at 2 per bet with multiple 3 gives 6 × 2 × 3 = 36.00.
        val betAmount = BigDecimal.valueOf(acc.betCount)
            .multiply(UNIT_PRICE)
            .multiply(multipleBD)
            .setScale(SCALE, ROUNDING)
        // Example: lowest product 1.50 × 2.00 = 3.00 with multiple 3 gives 3.00 × 2 × 3 = 18.00;
        // this value gets no per-bet cap, only the overall clamp below.
        val minBonus = acc.minOddsProduct
            .multiply(UNIT_PRICE)
            .multiply(multipleBD)
            .setScale(SCALE, ROUNDING)
        val maxBonus = calculateMaxBonus(groups, distinctPassTypes, multiple)
            .setScale(SCALE, ROUNDING)

        log { "最终汇总：betCount=${acc.betCount}, betAmount=$betAmount, minBonus=$minBonus, maxBonus=$maxBonus" }
        log { "================ calculate 结束 ================" }
        return Result(
            betCount = acc.betCount,
            betAmount = betAmount,
            minBonus = validBonus(minBonus),
            maxBonus = validBonus(maxBonus),
        )
    }

    fun displayBonus(bonus: BigDecimal): String {
        // Clamps to the bonus ceiling before formatting with thousands separators.
        return validBonus(bonus).toThousandsString()
    }

    fun displayBonusStr(minBonus: BigDecimal, maxBonus: BigDecimal): String {
        // compareTo ignores scale, so 5.0 and 5.00 show as a single value instead of a range.
        return if (minBonus.compareTo(maxBonus) == 0) displayBonus(maxBonus)
        else "${displayBonus(minBonus)}-${displayBonus(maxBonus)}"
    }

    fun validBonus(bonus: BigDecimal): BigDecimal {
        // Example: 30,000,000 is shown and returned as 25,000,000; smaller values pass through
        // unchanged.
        return if (bonus > MAX_BET_BONUS) MAX_BET_BONUS else bonus
    }

    // ────────────────────────────────────────────────────────────────────────
    // 内部模型
    // ────────────────────────────────────────────────────────────────────────

    data class PreparedBet(
        val params: LotteryBetParams,
        val odds: BigDecimal,
    ) {
        val matchId: Long get() = params.matchId
        val isOther: Boolean get() = params.isOther
        val isSingle: Boolean get() = params.isSingle
    }

    /**
     * One instance is shared across all pass types of a calculate call, so betCount and
     * minOddsProduct cover singles and parlays together.
     */
    class BonusAccumulator {
        var betCount = 0L
            private set
        var minOddsProduct = BigDecimal.ZERO
            private set

        fun record(oddsProduct: BigDecimal) {
            betCount++
            if (minOddsProduct.signum() == 0 || oddsProduct < minOddsProduct) {
                minOddsProduct = oddsProduct
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 注数 + 最低奖金
    // ────────────────────────────────────────────────────────────────────────

    private fun debug() = App.instance.isDebug

    /**
     * The message is a lambda, so string building and logging cost nothing outside debug builds.
     */
    private fun log(message: () -> String) {
        if (debug()) {
            Log.d("LotteryBet", "log: ${message()}")
        }
    }

    private fun toPreparedOrNull(params: LotteryBetParams): PreparedBet? {
        // Odds that are null or not a number drop the option; a zero or negative value drops it on
        // the next line.
        val odds = params.odds?.toBigDecimalOrNull() ?: return null
        return if (odds.signum() > 0) PreparedBet(params, odds) else null
    }

    /** 单关：每项独立一注 */
    private fun accumulateSingles(bets: List<PreparedBet>, acc: BonusAccumulator) {
        for (bet in bets) {
            // Options not flagged isSingle add no single bet, but they can still take part in
            // parlays.
            if (bet.isSingle) {
                acc.record(bet.odds)
                log { "      [第${acc.betCount}注] 单关 matchId=${bet.matchId} odds=${bet.odds}" }
            }
        }
    }

    /** N串1：笛卡尔积，每种组合注数+1 */
    private fun accumulateParlays(
        groups: List<List<PreparedBet>>,
        n: Int,
        acc: BonusAccumulator,
    ) {
        // Example: matches with 2, 1 and 3 options and n = 2 give pairs AB, AC and BC, so 2 + 6 +
        // 3 = 11 bets.
        for (combo in combinations(groups, n)) {
            if (debug()) {
                val preCount = combo.fold(1L) { p, g -> p * g.size }
                val preLog = combo.joinToString(", ") { "${it.first().matchId}(${it.size}个选项)" }
                log { "  ${n}串1 组合=${preLog} 注数=${preCount}" }
            }
            // The path buffer is allocated only in debug, where it lists the chosen options for
            // the log line.
            val buffer = if (debug()) ArrayList<PreparedBet>(combo.size) else null
            accumulateParlaysDfs(combo, acc, buffer, n, 0, BigDecimal.ONE)
        }

    }

    /**
     * Each recursion level picks one option from the match at index depth and multiplies its odds
     * into product; each full path is one bet.
     */
    private fun accumulateParlaysDfs(
        groups: List<List<PreparedBet>>,
        acc: BonusAccumulator,
        buffer: ArrayList<PreparedBet>?,
        n: Int,
        depth: Int,
        product: BigDecimal,
    ) {
        if (depth == groups.size) {
            acc.record(product)
            if (debug()) {
                val log = buffer!!.joinToString(" x ") { "${it.odds}(${it.matchId})" }
                log { "      [第${acc.betCount}注] ${n}串1 ${log} = ${product.toPlainString()}" }
            }
            return
        }
        for (bet in groups[depth]) {
            // The add before recursion and the remove after it keep buffer equal to the current
            // path.
            buffer?.add(bet)
            accumulateParlaysDfs(groups, acc, buffer, n, depth + 1, product * bet.odds)
            buffer?.removeAt(buffer.size - 1)
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 奖金及其他
    // ────────────────────────────────────────────────────────────────────────

    /**
     * 计算最大奖金
     *   对每个串式独立计算最高奖金，再求和。
     *   这样不允许的串式（如单关、5串1 等）不会被纳入最高奖金计算。
     * @param groups    按场次分组的投注列表
     * @param passTypes 允许的串式列表，如 [1, 2, 3]
     * @param multiple  用户设定的倍数
     */
    private fun calculateMaxBonus(
        groups: List<List<PreparedBet>>,
        passTypes: List<Int>,
        multiple: Int,
    ): BigDecimal {
        if (groups.isEmpty() || passTypes.isEmpty()) return MONEY_ZERO


        // matchOdds 的每个元素对应一场，包含该场主要选项与其他选项各自的最高赔率（去重）
        val matchOdds = groups.map { bets ->
            listOfNotNull(
                bets.asSequence().filter { !it.isOther }.maxOfOrNull { it.odds },
                bets.asSequence().filter { it.isOther }.maxOfOrNull { it.odds },
            ).distinct()
        }

        log { "  计算最高奖金 [maxBonus] 开始: 场次=${groups.size}, passTypes=$passTypes, 倍数=$multiple" }
        if (debug()) {
            val log = matchOdds.mapIndexed { mIdx, odds ->
                "场${mIdx}(${groups[mIdx].first().matchId})=${odds.joinToString("/")}"
            }.joinToString("; ")
            log { "  [maxBonus] 每场主要/其他最高赔率：$log" }
        }
        // 每个串式的最大奖金独立计算
        val mult = BigDecimal.valueOf(multiple.toLong())
        var result = BigDecimal.ZERO
        for (pass in passTypes) {
            // Pass 1 reads the grouped options directly because it depends on isSingle and
            // per-type odds; a pass above the match count adds zero.
            val sub = when {
                pass == 1 -> maxBonusSingle(groups, mult)
                pass <= groups.size -> maxBonusParlay(matchOdds, pass, mult)
                else -> BigDecimal.ZERO
            }
            log { "  [maxBonus] pass=${pass} 小计=${sub}\n" }
            result = result.add(sub)
        }
        log { "  [maxBonus] 合计最高奖金=${result}" }
        return result
    }

    /** n串1 最高奖金：任选 n 场组合，枚举所有赔率乘积 */
    private fun maxBonusParlay(
        matchOdds: List<List<BigDecimal>>,
        n: Int,
        mult: BigDecimal,
    ): BigDecimal {
        var result = BigDecimal.ZERO
        // Picks n match indices at a time, then multiplies one candidate odds from each chosen
        // match.
        for (indices in combinations(matchOdds.indices.toList(), n)) {
            val selected = indices.map { matchOdds[it] }
            if (selected.any { it.isEmpty() }) {
                log { "    [maxBonus][${n}串1] 跳过场组合=$indices（含空赔率场）" }
                continue
            }
            log { "    [maxBonus][${n}串1] 场组合=$indices, 候选赔率=${selected.joinToString(" | ") { it.joinToString(",") }}" }
            var combinationSum = BigDecimal.ZERO
            forEachOddsProduct(selected) { product ->
                val unit = cappedBonus(product, n).multiply(mult)
                result = result.add(unit)
                combinationSum = combinationSum.add(unit)
                log { "      [maxBonus][${n}串1] 赔率积=$product -> 单注(含倍数)=$unit, 组合累计=$combinationSum" }
            }
            log { "      =>[maxBonus][${n}串1] 场组合=$indices 小计=$combinationSum" }
        }
        log { "    [maxBonus][${n}串1] 总计=$result" }
        return result
    }

    /** 单关 最高奖金：每场按玩法取单关选项的最高赔率 */
    private fun maxBonusSingle(
        groups: List<List<PreparedBet>>,
        mult: BigDecimal,
    ): BigDecimal {
        var result = BigDecimal.ZERO
        for ((matchIdx, bets) in groups.withIndex()) {
            val matchId = bets.first().matchId
            // Takes the best single-eligible odds for each type and adds one unit bonus per type.
            // Example: types with best odds 2.50 and 4.00 give 5.00 + 8.00 at multiple 1.
            val maxOddsPerType = bets.filter { it.isSingle }
                .groupBy { it.params.type(false) }
                .mapValues { (_, list) -> list.maxOf { it.odds } }

            if (maxOddsPerType.isEmpty()) {
                log { "    [maxBonus][单关] 场${matchIdx}($matchId) 无支持单关的选项，跳过" }
                continue
            }
            var matchSum = BigDecimal.ZERO
            for ((typeName, maxOdds) in maxOddsPerType) {
                val unit = cappedBonus(maxOdds, 1).multiply(mult)
                matchSum = matchSum.add(unit)
                log { "    [maxBonus][单关] 场${matchIdx}($matchId) type=$typeName maxOdds=$maxOdds -> 单注(含倍数)=$unit" }
            }
            result = result.add(matchSum)
            log { "    [maxBonus][单关] 场${matchIdx}($matchId) 小计=$matchSum" }
        }
        log { "    [maxBonus][单关] 合计=$result" }
        return result
    }


    /** 单注奖金上限：单关≤10万、2串1、3串1≤20万、4串1、5串1≤50万、6串1及以上≤100万 */
    private fun cappedBonus(oddsProduct: BigDecimal, n: Int): BigDecimal {
        // The theoretical bonus is odds product × 2. Example: a single at odds 60,000 gives
        // 120,000, which is capped to 100,000.
        val theory = oddsProduct.multiply(UNIT_PRICE)
        val max = when {
            n <= 1 -> MAX_BONUS_SINGLE
            n <= 3 -> MAX_BONUS_2_3
            n <= 5 -> MAX_BONUS_4_5
            else -> MAX_BONUS_6_PLUS
        }
        return theory.min(max)
    }

    // ────────────────────────────────────────────────────────────────────────
    // 工具
    // ────────────────────────────────────────────────────────────────────────

    /** 从 list 中取 n 个元素的所有组合 */
    private fun <T> combinations(list: List<T>, n: Int): List<List<T>> {
        // Asking for more items than the list holds gives no combinations; n = 0 gives exactly one
        // empty combination.
        if (n > list.size) return emptyList()
        if (n == 0) return listOf(emptyList())
        val res = ArrayList<List<T>>()
        // Starting each level after the previous index yields every combination once, in ascending
        // index order.
        fun dfs(start: Int, buffer: ArrayList<T>) {
            if (buffer.size == n) {
                // The buffer is copied because it keeps changing as the recursion backtracks.
                res.add(ArrayList(buffer))
                return
            }
            for (i in start until list.size) {
                buffer.add(list[i])
                dfs(i + 1, buffer)
                buffer.removeAt(buffer.size - 1)
            }
        }
        dfs(0, ArrayList(n))
        return res
    }

    /** 遍历选中场次的各玩法赔率全组合乘积 */
    private fun forEachOddsProduct(
        groups: List<List<BigDecimal>>,
        action: (BigDecimal) -> Unit,
    ) {
        val n = groups.size
        // With no groups the empty product 1 is passed to action exactly once.
        if (n == 0) {
            action(BigDecimal.ONE)
            return
        }
        fun dfs(idx: Int, product: BigDecimal) {
            if (idx == n) {
                action(product)
                return
            }
            for (odds in groups[idx]) {
                // Visits every choice of one odds per group, so the number of products equals the
                // product of the group sizes.
                dfs(idx + 1, product * odds)
            }
        }
        dfs(0, BigDecimal.ONE)
    }

}
