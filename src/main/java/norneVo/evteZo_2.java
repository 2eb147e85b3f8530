package norneVo;

/** The second message type the socket lets through before login (nothing in the tree sends it yet). */
public class evteZo_2 extends Model.Base<Object> {
}
