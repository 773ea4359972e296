/*
 * Holds a grid of byte cells stored row by row, shaped by a kind code. Kind 2 keeps no grid, and
 * any other kind allocates height rows of width bytes. Only kind 1 prints its grid in toString.
 */
package app.bitmatrix;

public final class BitMatrix
{
  public final int kind;
  public final Object cells;
  public final int width,height;

  public BitMatrix(int width,int height,int n)
  {
    kind=n;
    switch(n)
    {
    default:
      {
        byte[][] tmp=new byte[height]
          [width];
        cells=tmp;
        this.width=width;
        this.height=height;
        break;
      }
    case 2:
      {
        // no cells; height keeps only its low three bits, with 0 standing for 8
        cells=null;
        this.width=width;
        // For example, height 10 becomes 2 and height 16 becomes 8.
        this.height=(height&7)==0?8:height&7;
        break;
      }
    }
  }

  public BitMatrix()
  {
    this.kind=2;
    cells=new BitMatrix[256];
    this.width=0;
    this.height=0;
  }

  public final byte get(int x,int y)
  {
    // Indexes by row first, so y is the row and x the column; it needs a kind that allocated the
    // byte grid.
    return ((byte[][])this.cells)[y][x];
  }

  /**
   * The int is narrowed to a byte, so 257 is stored as 1.
   */
  public final void set(int x,int y,int v)
  {
    ((byte[][])this.cells)[y][x]=(byte)v;
  }

  @Override
  public final String toString()
  {
    switch(this.kind)
    {
    default: return super.toString();
    case 1:
      {
        final int width=this.width,height=this.height;
        StringBuilder sb=new StringBuilder(2+width*2*height);
        final byte[][] cells=(byte[][])this.cells;
        for(int y=0;y<height;y++)
        {
          final byte[] row=cells[y];
          // Each cell takes two characters: 0 and 1 print as digits and any other value prints as
          // blanks; each row ends with a newline.
          for(int x=0;x<width;x++)
            switch(row[x])
            {
            case 0: sb.append(" 0"); break;
            case 1: sb.append(" 1"); break;
            default: sb.append("  "); break;
            }
          sb.append('\n');
        }
        return sb.toString();
      }
    }
  }
}
